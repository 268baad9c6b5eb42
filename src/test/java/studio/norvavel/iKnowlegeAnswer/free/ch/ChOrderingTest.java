/*
 * Plays the three classics that are recited in order, one run per level with its first-line prompt
 * string. The test answers through the launcher and reads gAnswerType, gScore and gTopicNum by
 * name through QuizLauncher.get. Four right next-line answers lead to a drag question. Solving it
 * adds 5 once and moves gTopicNum to 9. Four more right answers reach the next drag, where a wrong
 * order keeps the score and costs heart2.
 */
package studio.norvavel.iKnowlegeAnswer.free.ch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.Collection;

import studio.norvavel.iKnowlegeAnswer.free.QuizLauncher;
import studio.norvavel.iKnowlegeAnswer.free.R;

/**
 * The classics recited in order: the first line has its own prompt, lines 1-4 of each block of 8
 * ask for the next line, the 5th asks to order four lines and counts once.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ChOrderingTest {
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> levels() {
        return Arrays.asList(new Object[][]{
                {"three_word", mainProgram_three_word.class, R.string.label_three_word_first},
                {"disciple_rule", mainProgram_disciple_rule.class, R.string.label_disciple_rule_first},
                {"thousand_char", mainProgram_thousand_char.class, R.string.label_thousand_char_first},
        });
    }

    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    private final String level;
    private final Class<? extends Activity> cls;
    private final int firstPrompt;

    public ChOrderingTest(String level, Class<? extends Activity> cls, int firstPrompt) {
        this.level = level;
        this.cls = cls;
        this.firstPrompt = firstPrompt;
    }

    /**
     * Reads the text of a TextView in the launcher's current activity. The view is assumed to be a
     * TextView; any other type makes the cast fail.
     */
    private String text(int id) {
        return ((TextView) quiz.activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aRightOrderScoresAndAWrongOrderCostsAHeart() {
        Activity a = quiz.start(cls, level);
        assertEquals(a.getString(firstPrompt), text(R.id.topicDesc));
        for (int i = 0; i < 4; i++) quiz.answerRight();
        assertEquals("drag", QuizLauncher.get(a, "gAnswerType"));
        quiz.answerRight();
        // 25 = four next-line answers plus the ordering question counted once, at 5 each.
        assertEquals(25, QuizLauncher.get(a, "gScore"));
        assertEquals(9, QuizLauncher.get(a, "gTopicNum")); // the four ordered lines are passed
        for (int i = 0; i < 4; i++) quiz.answerRight();
        assertEquals("drag", QuizLauncher.get(a, "gAnswerType"));
        quiz.answerWrong();
        // 45 = 25 + four more right answers × 5. The wrong ordering adds nothing.
        assertEquals(45, QuizLauncher.get(a, "gScore"));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.heart2).getVisibility());
    }
}
