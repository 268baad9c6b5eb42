package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_han;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_ming;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_qing;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_song;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_tang;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_three;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_zhou;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_tw;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_world;

/** Every history level, started as the level selector starts it: a right answer scores, a wrong one costs a heart. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class HistoryQuizTest {
    @Parameters(name = "{0}")
    public static List<Object[]> levels() {
        return Arrays.asList(new Object[][]{
                {"ht_tw", mainProgram_history_tw.class},
                {"ht_ch", mainProgram_history_ch.class},
                {"ht_ch_zhou", mainProgram_history_ch_zhou.class},
                {"ht_ch_han", mainProgram_history_ch_han.class},
                {"ht_ch_three", mainProgram_history_ch_three.class},
                {"ht_ch_tang", mainProgram_history_ch_tang.class},
                {"ht_ch_song", mainProgram_history_ch_song.class},
                {"ht_ch_ming", mainProgram_history_ch_ming.class},
                {"ht_ch_qing", mainProgram_history_ch_qing.class},
                {"ht_world", mainProgram_history_world.class},
        });
    }

    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    private final String level;
    private final Class<? extends Activity> cls;
    public HistoryQuizTest(String level, Class<? extends Activity> cls) {
        this.level = level;
        this.cls = cls;
    }

    @Test
    public void rightAnswerScoresWrongAnswerCostsAHeart() {
        Activity a = quiz.start(cls, level);
        quiz.answerRight();
        assertEquals(5, QuizLauncher.get(a, "gScore"));
        quiz.answerWrong();
        assertEquals(5, QuizLauncher.get(a, "gScore"));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.heart2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.heart1).getVisibility());
    }
}
