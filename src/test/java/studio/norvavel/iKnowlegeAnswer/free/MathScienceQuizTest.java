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
                {"complex", mainProgram_math.class},
                {"volumn", mainProgram_math_volumn.class},
                {"mirror", mainProgram_math_complex.class},
                {"rotate", mainProgram_math_complex.class},
                {"loss", mainProgram_math_complex.class},
                {"science_man", mainProgram_science_man.class},
                {"organism", mainProgram_organism.class},
                {"earth", mainProgram_earth.class},
                {"solaris", mainProgram_solaris.class},
                {"stars", mainProgram_stars.class},
                {"comp_period", mainProgram_comp_period.class},
        });
    }

    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    private final String level;
    private final Class<? extends Activity> cls;
    public MathScienceQuizTest(String level, Class<? extends Activity> cls) {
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
