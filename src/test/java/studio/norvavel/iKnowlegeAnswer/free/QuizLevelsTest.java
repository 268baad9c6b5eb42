/*
 * Runs one parameterized test per level id, each paired with the activity class that plays it. The
 * runner builds one instance per row of levels() and names the run after the id. The test starts
 * the level through the QuizLauncher rule and looks up that id's pass mark in
 * baseData.gGameLevelData. It answers once right and once wrong, then reads the score text and the
 * two heart views. Several ids share a class; all four world_max ids, for example, run
 * mainProgram_geo_min_max, so only the id tells those runs apart.
 */
package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

import studio.norvavel.iKnowlegeAnswer.free.geo.*;
import studio.norvavel.iKnowlegeAnswer.free.history.*;
import studio.norvavel.iKnowlegeAnswer.free.math.*;
import studio.norvavel.iKnowlegeAnswer.free.science.*;

/**
 * Every math, science, geography and history level, started as the level selector starts it: a right
 * answer scores 5 against the level's pass mark, a wrong one costs a heart and leaves the score.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class QuizLevelsTest {
    /**
     * The name pattern {0} labels each generated run with its level id, so a failure report shows
     * which level broke.
     */
    @Parameters(name = "{0}")
    public static List<Object[]> levels() {
        return Arrays.asList(new Object[][]{
                {"complex", mainProgram_math.class}, {"volumn", mainProgram_math_volumn.class},
                {"mirror", mainProgram_math_complex.class}, {"rotate", mainProgram_math_complex.class},
                {"loss", mainProgram_math_complex.class},
                {"science_man", mainProgram_science_man.class}, {"organism", mainProgram_organism.class},
                {"earth", mainProgram_earth.class}, {"solaris", mainProgram_solaris.class},
                {"stars", mainProgram_stars.class}, {"comp_period", mainProgram_comp_period.class},
                {"world_max_w", mainProgram_geo_min_max.class}, {"world_max_l", mainProgram_geo_min_max.class},
                {"world_max_r", mainProgram_geo_min_max.class}, {"world_max_m", mainProgram_geo_min_max.class},
                {"taiwan", mainProgram_geo.class}, {"world", mainProgram_geo.class},
                {"tw_geo", mainProgram_geo_tw.class}, {"ch_max", mainProgram_geo_ch_max.class},
                {"taiwan_pic", mainProgram_geo_pic_taiwan.class}, {"ch_pic", mainProgram_geo_pic_china.class},
                {"world_pic", mainProgram_geo_pic_world.class}, {"place_name_map", mainProgram_geo_place_map.class},
                {"country_city", mainProgram_geo_country_city.class}, {"country_flag", mainProgram_geo_country_flag.class},
                {"country_shape", mainProgram_geo_country_shape.class},
                {"ht_tw", mainProgram_history_tw.class}, {"ht_ch", mainProgram_history_ch.class},
                {"ht_ch_zhou", mainProgram_history_ch_zhou.class}, {"ht_ch_han", mainProgram_history_ch_han.class},
                {"ht_ch_three", mainProgram_history_ch_three.class}, {"ht_ch_tang", mainProgram_history_ch_tang.class},
                {"ht_ch_song", mainProgram_history_ch_song.class}, {"ht_ch_ming", mainProgram_history_ch_ming.class},
                {"ht_ch_qing", mainProgram_history_ch_qing.class}, {"ht_world", mainProgram_history_world.class}});
    }

    /**
     * JUnit requires a rule field to be public. The rule owns the launched activity and gives the
     * test start, answerRight and answerWrong.
     */
    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    private final String levelId;
    private final Class<? extends Activity> cls;

    /**
     * The runner passes each levels() row positionally: the level id first, then the activity
     * class that is started for it.
     */
    public QuizLevelsTest(String levelId, Class<? extends Activity> cls) {
        this.levelId = levelId;
        this.cls = cls;
    }

    @Test
    public void rightAnswerScoresAndWrongOneCostsAHeart() {
        Activity a = quiz.start(cls, levelId);
        // Every level list of every type is scanned. Column 0 holds the id and column 3 the pass
        // mark, and the last match wins. If no row matches, pass stays null and the expected text
        // becomes "5 / null", so the assertion fails.
        String pass = null;
        for (String[][] type : baseData.gGameLevelData)
            for (String[] level : type) if (level[0].equals(levelId)) pass = level[3];
        quiz.answerRight();
        // One right answer is worth 5. With a pass mark of "80" the expected label is "5 / 80".
        assertEquals("5 / " + pass, ((TextView) a.findViewById(R.id.scoreNum)).getText().toString());
        quiz.answerWrong();
        // A wrong answer hides heart2 first and leaves heart1 showing. The next check proves the
        // score does not drop.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.heart2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.heart1).getVisibility());
        assertEquals("5 / " + pass, ((TextView) a.findViewById(R.id.scoreNum)).getText().toString());
    }
}
