/*
 * Two geography checks through the QuizLauncher rule. In Taiwan study mode there is one tab per
 * county plus the error and query tabs, each county tab starts with that county's name, and there
 * is one pager page per place plus two. In the flag level, sixteen right answers reach the pass
 * score. Choosing the dialog's negative button then switches to classic 2, whose question pool
 * holds every flag but the one being asked.
 */
package studio.norvavel.iKnowlegeAnswer.free.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import studio.norvavel.iKnowlegeAnswer.free.QuizLauncher;
import studio.norvavel.iKnowlegeAnswer.free.R;

@RunWith(RobolectricTestRunner.class)
public class GeoRulesTest {
    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    @Test
    public void taiwanStudyShowsItsCountyTabs() {
        quiz.modelType = 1;
        mainProgram_geo a = quiz.start(mainProgram_geo.class, "taiwan");
        String[] counties = {"基隆市", "台北市", "新北市", "桃園市", "新竹市", "新竹縣", "苗栗縣", "台中市", "彰化縣",
                "南投縣", "雲林縣", "嘉義縣", "台南市", "高雄市", "屏東縣", "宜蘭縣", "花蓮縣", "台東縣"};
        // The tabs come in the same order as the counties array, so the loop compares them by
        // index.
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(counties.length + 2, tabs.getTabCount()); // counties, errors, query
        for (int i = 0; i < counties.length; i++) // "基隆市 (1)": name and first page
            assertTrue(tabs.getTabAt(i).getText().toString().startsWith(counties[i] + " ("));
        int places = ((String[][]) QuizLauncher.get(a, "gDatas")).length;
        // There are more pages than tabs: one page per place row plus the error and query pages. A
        // county tab stands for several pages.
        assertEquals(places + 2, ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void passingClassic1OfTheFlagsMovesUpToAllFlags() {
        mainProgram_geo_country_flag a = quiz.start(mainProgram_geo_country_flag.class, "country_flag");
        for (int i = 0; i < 16; i++) quiz.answerRight(); // 80, the pass score
        // Gives the pass dialog time to appear before the test reads it.
        quiz.idle(1500);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // classic 2
        quiz.idle(100);
        // gGameClassic is read by name. The value 2 shows the negative button chose classic 2.
        assertEquals(2, QuizLauncher.get(a, "gGameClassic"));
        int flags = ((String[][]) QuizLauncher.get(a, "gDatas")).length;
        assertEquals(flags - 1, ((List<?>) QuizLauncher.get(a, "gDatasIndex")).size()); // every flag but the one asked
    }
}
