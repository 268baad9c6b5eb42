/*
 * Single-run checks of particular behaviours in ch levels: the tang_poems CSV export, the study
 * pages of travel_west, thousand_char and same, and the same level's question draw when only
 * unaskable rows remain. Each test starts its activity through the QuizLauncher rule. Where a mode
 * other than play is needed, it sets modelType first. Expected values are computed from private
 * state such as gDatas, gStudyDatas and gDatasIndex, read by name through QuizLauncher.get.
 */
package studio.norvavel.iKnowlegeAnswer.free.ch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.QuizLauncher;
import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.baseData;

@RunWith(RobolectricTestRunner.class)
public class ChMendsTest {
    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    @Test
    public void tangPoemsExportWritesSixQuestionsPerPoem() throws Exception {
        baseData.gAppPayment = true; // export is offered to paid users only
        // Model type 3 is set before start so the activity opens with the exportOk button. The
        // click writes the CSV into the app's external files dir.
        quiz.modelType = 3;
        mainProgram_tang_poems a = quiz.start(mainProgram_tang_poems.class, "tang_poems");
        a.findViewById(R.id.exportOk).performClick();
        File csv = new File(a.getExternalFilesDir(null), "export_tang_poems.csv");
        // Only data rows are counted: lines that start with digits, a comma and a double quote. A
        // header or any other line is ignored.
        long rows = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8).stream().filter(l -> l.matches("\\d+,\".*")).count();
        // Six rows are expected per poem in gDatas. For example, 300 poems must give 1800 matching
        // lines.
        assertEquals(6 * ((String[][]) QuizLauncher.get(a, "gDatas")).length, rows);
    }

    @Test
    public void travelWestStudiesEveryRowUnderItsTab() {
        quiz.modelType = 1;
        mainProgram_travel_west a = quiz.start(mainProgram_travel_west.class, "travel_west");
        // The expected page count below is derived from this row count.
        int rows = ((String[][]) QuizLauncher.get(a, "gDatas")).length;
        // one page per row, then the error, query and list pages
        assertEquals(rows + 3, ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getCount());
    }

    @Test
    public void thousandCharStudiesItsLastLineToo() {
        quiz.modelType = 1;
        mainProgram_thousand_char a = quiz.start(mainProgram_thousand_char.class, "thousand_char");
        String[] lines = (String[]) QuizLauncher.get(a, "gDatas");
        List<Map<String, String>> pages = (List<Map<String, String>>) QuizLauncher.get(a, "gStudyDatas");
        // Passes only if some study page's desc ends with the final entry of gDatas. A last line
        // that reaches no page fails it.
        assertTrue(pages.stream().anyMatch(p -> String.valueOf(p.get("desc")).endsWith(lines[lines.length - 1])));
    }

    @Test
    public void samePlayGoesOnWhenOnlyRowsItCannotAskAreLeftInThePool() throws Exception {
        mainProgram_ch_same_reverse a = quiz.start(mainProgram_ch_same_reverse.class, "same");
        String[][] rows = (String[][]) QuizLauncher.get(a, "gDatas");
        for (String mode : new String[]{"same", "reverse"}) {
            int unaskable = 0; // same needs two synonyms, reverse an antonym
            while (mode.equals("same") ? rows[unaskable][1].contains("、") : !rows[unaskable][2].equals("")) unaskable++;
            List<Integer> pool = (List<Integer>) QuizLauncher.get(a, "gDatasIndex");
            // Emptying the pool and adding only the unaskable row forces getTopic to draw from
            // rows it can never use.
            pool.clear();
            pool.add(unaskable);
            Thread draw = new Thread(() -> a.getTopic(mode)); // the draw must end, whatever the views say off the main thread
            draw.setDaemon(true);
            draw.start();
            // Waits up to 10 seconds. The thread is a daemon, so a draw that never ends cannot
            // keep the JVM alive, and the assertion then fails with the mode's name.
            draw.join(10000);
            assertFalse(mode, draw.isAlive());
        }
    }

    @Test
    public void sameStudyPageShowsItsWordsAsLinksNotMarkup() {
        quiz.modelType = 1;
        mainProgram_ch_same_reverse a = quiz.start(mainProgram_ch_same_reverse.class, "same");
        ViewPager pager = a.findViewById(R.id.pager);
        TextView desc = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.topic_desc);
        // The first line of the first study page's descTTS is the word the shown text must begin
        // with.
        String word = ((List<Map<String, String>>) QuizLauncher.get(a, "gStudyDatas")).get(0).get("descTTS").split("\n")[0];
        assertTrue(desc.getText().toString().startsWith(word));
        assertFalse(desc.getText().toString().contains("href"));
        // The text has no literal "href" and carries at least one URLSpan, so the markup was
        // turned into clickable spans, not shown as text.
        assertTrue(((Spanned) desc.getText()).getSpans(0, desc.length(), URLSpan.class).length > 0);
    }
}
