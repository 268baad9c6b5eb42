package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

import studio.norvavel.iKnowlegeAnswer.free.math.mainProgram_math;
import studio.norvavel.iKnowlegeAnswer.free.math.mainProgram_math_complex;
import studio.norvavel.iKnowlegeAnswer.free.math.mainProgram_math_volumn;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_comp_period;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_earth;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_organism;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_science_man;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_solaris;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_stars;

/** Every math and science level, started as the level selector starts it: a right answer scores, a wrong one costs a heart. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class MathScienceQuizTest {
    @Parameters(name = "{0}")
    public static List<Object[]> levels() {
        return Arrays.asList(new Object[][]{
                {"complex", mainProgram_math.class, true},
                {"volumn", mainProgram_math_volumn.class, false},
                {"mirror", mainProgram_math_complex.class, true},
                {"rotate", mainProgram_math_complex.class, true},
                {"loss", mainProgram_math_complex.class, true},
                {"science_man", mainProgram_science_man.class, false},
                {"organism", mainProgram_organism.class, false},
                {"earth", mainProgram_earth.class, false},
                {"solaris", mainProgram_solaris.class, false},
                {"stars", mainProgram_stars.class, false},
                {"comp_period", mainProgram_comp_period.class, false},
        });
    }

    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    private final String level;
    private final Class<? extends Activity> cls;
    private final boolean withSubType;

    public MathScienceQuizTest(String level, Class<? extends Activity> cls, boolean withSubType) {
        this.level = level;
        this.cls = cls;
        this.withSubType = withSubType;
    }

    @Test
    public void rightAnswerScoresWrongAnswerCostsAHeart() {
        Intent intent = quiz.intent(cls, level);
        if (withSubType) intent.putExtra("gameSubType", level);
        Activity a = quiz.start(cls, intent);
        quiz.answerRight();
        assertEquals(5, QuizLauncher.get(a, "gScore"));
        quiz.answerWrong();
        assertEquals(5, QuizLauncher.get(a, "gScore"));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.heart2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.heart1).getVisibility());
    }
}
