package studio.norvavel.iKnowlegeAnswer.free.geo;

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

import studio.norvavel.iKnowlegeAnswer.free.QuizLauncher;
import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.baseData;

/** One geography level each: started as the level selector starts it, a right answer scores and a wrong one costs a heart. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GeoQuizTest {
    @Parameters(name = "{0}")
    public static List<Object[]> levels() {
        return Arrays.asList(new Object[][]{
                {"world_max_w", mainProgram_geo_min_max.class}, {"world_max_l", mainProgram_geo_min_max.class},
                {"world_max_r", mainProgram_geo_min_max.class}, {"world_max_m", mainProgram_geo_min_max.class},
                {"taiwan", mainProgram_geo.class}, {"world", mainProgram_geo.class},
                {"tw_geo", mainProgram_geo_tw.class}, {"ch_max", mainProgram_geo_ch_max.class},
                {"taiwan_pic", mainProgram_geo_pic_taiwan.class}, {"ch_pic", mainProgram_geo_pic_china.class},
                {"world_pic", mainProgram_geo_pic_world.class}, {"place_name_map", mainProgram_geo_place_map.class},
                {"country_city", mainProgram_geo_country_city.class}, {"country_flag", mainProgram_geo_country_flag.class},
                {"country_shape", mainProgram_geo_country_shape.class}});
    }

    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    private final String levelId;
    private final Class<? extends Activity> cls;

    public GeoQuizTest(String levelId, Class<? extends Activity> cls) {
        this.levelId = levelId;
        this.cls = cls;
    }

    @Test
    public void rightAnswerScoresAndWrongOneCostsAHeart() {
        Activity a = quiz.start(cls, levelId);
        String pass = null;
        for (String[] level : baseData.gGameLevelData[3]) if (level[0].equals(levelId)) pass = level[3];
        quiz.answerRight();
        assertEquals("5 / " + pass, ((TextView) a.findViewById(R.id.scoreNum)).getText().toString());
        quiz.answerWrong();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.heart2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.heart1).getVisibility());
        assertEquals("5 / " + pass, ((TextView) a.findViewById(R.id.scoreNum)).getText().toString());
    }
}
