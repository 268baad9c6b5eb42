/*
 * Runs two tests for each level of the ch category. Each row gives the level id, its activity
 * class, the expected number of study tabs and a word the query must find. The play test checks
 * only that the score text starts with "5 / ", since the pass mark is not looked up, and that a
 * wrong answer takes heart2 and leaves heart1. The study test sets modelType to 1 before starting,
 * counts the tabs, opens the query page with the floating button, runs the word and checks that
 * the result list is not empty and that the button shows the hit count.
 */
package studio.norvavel.iKnowlegeAnswer.free.ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;

import java.util.Arrays;
import java.util.Collection;

import studio.norvavel.iKnowlegeAnswer.free.QuizLauncher;
import studio.norvavel.iKnowlegeAnswer.free.R;

/** Every level id of the ch category: play (a right and a wrong answer), study tabs and query. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ChLevelsTest {
    /**
     * Each run is named by the level id in column 0.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> levels() {
        // level id, class, study tabs (content tabs + error + query [+ list]), a query word
        return Arrays.asList(new Object[][]{
                {"idiom", mainProgram_ch_proverb.class, 3, "一心"},
                {"same", mainProgram_ch_same_reverse.class, 3, "一心"},
                {"ch_word_error", mainProgram_ch_word_error.class, 3, "斑"},
                {"ch_word_say", mainProgram_ch_word_say.class, 3, "造詣"},
                {"tang_poems", mainProgram_tang_poems.class, 47, "李白"},
                {"travel_west", mainProgram_travel_west.class, 9, "孫悟空"},
                {"three_word", mainProgram_three_word.class, 3, "孟母"},
                {"disciple_rule", mainProgram_disciple_rule.class, 32, "父母"},
                {"analects", mainProgram_analects.class, 7, "學而"},
                {"zhongyong", mainProgram_zhongyong.class, 35, "中庸"},
                {"university", mainProgram_university.class, 3, "明德"},
                {"filial", mainProgram_filial.class, 19, "孝"},
                {"thousand_char", mainProgram_thousand_char.class, 3, "天地"},
        });
    }

    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    private final String level;
    private final Class<? extends Activity> cls;
    /**
     * This is the expected TabLayout count for study mode. For example, tang_poems expects 47.
     */
    private final int tabs;
    /**
     * This word must return at least one row from the level's own query, so it has to occur in
     * that level's data.
     */
    private final String word;

    public ChLevelsTest(String level, Class<? extends Activity> cls, int tabs, String word) {
        this.level = level;
        this.cls = cls;
        this.tabs = tabs;
        this.word = word;
    }

    @Test
    public void aRightAnswerScoresAndAWrongOneCostsAHeart() {
        Activity a = quiz.start(cls, level);
        quiz.answerRight();
        assertTrue(((TextView) a.findViewById(R.id.scoreNum)).getText().toString().startsWith("5 / "));
        quiz.answerWrong();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.heart2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.heart1).getVisibility());
    }

    @Test
    public void studyShowsItsTabsAndTheQueryFindsAWord() {
        // The value is set before start so the launcher opens the level in model type 1, the mode
        // whose layout has the tabs and the query button.
        quiz.modelType = 1;
        Activity a = quiz.start(cls, level);
        TabLayout tabLayout = a.findViewById(R.id.tabs);
        assertEquals(tabs, tabLayout.getTabCount());

        a.findViewById(R.id.fabStudyQuery).performClick();
        // Lets queued main-thread work run, so the pager has moved to the query page before its
        // fragment view is read.
        quiz.idle(100);
        ViewPager pager = a.findViewById(R.id.pager);
        // The fragment at the pager's current item is taken to be the query page the button
        // switched to. Its view holds the query field, button and result list.
        View query = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        ((EditText) query.findViewById(R.id.query_text)).setText(word);
        query.findViewById(R.id.query_button).performClick();
        // This is the number of rows the query put into the result list. It must be above zero for
        // the word to count as found.
        int found = ((ListView) query.findViewById(R.id.study_summary_data)).getAdapter().getCount();
        assertTrue(level + " finds " + word, found > 0);
        // The button label must include the hit count. For example, 12 hits means "12" must appear
        // in the label.
        assertTrue(((TextView) query.findViewById(R.id.query_button)).getText().toString().contains(String.valueOf(found)));
    }
}
