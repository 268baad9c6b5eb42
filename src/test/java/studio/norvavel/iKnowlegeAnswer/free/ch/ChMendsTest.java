package studio.norvavel.iKnowlegeAnswer.free.ch;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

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
        quiz.modelType = 3;
        mainProgram_tang_poems a = quiz.start(mainProgram_tang_poems.class, "tang_poems");
        a.findViewById(R.id.exportOk).performClick();
        File csv = new File(a.getExternalFilesDir(null), "export_tang_poems.csv");
        long rows = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8).stream().filter(l -> l.matches("\\d+,\".*")).count();
        assertEquals(6 * ((String[][]) QuizLauncher.get(a, "gDatas")).length, rows);
    }

    @Test
    public void travelWestStudiesEveryRowUnderItsTab() {
        quiz.modelType = 1;
        mainProgram_travel_west a = quiz.start(mainProgram_travel_west.class, "travel_west");
        int rows = ((String[][]) QuizLauncher.get(a, "gDatas")).length;
        // one page per row, then the error, query and list pages
        assertEquals(rows + 3, ((ViewPager) a.findViewById(R.id.pager)).getAdapter().getCount());
    }
}
