package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_ming;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_song;

/** The drag-order rows of ch_song and ch_ming accept the right order. */
@RunWith(RobolectricTestRunner.class)
public class HistoryDragOrderTest {
    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    @Test
    public void songDragRowAcceptsTheRightOrder() {
        rightOrderScores(quiz.start(mainProgram_history_ch_song.class, "ht_ch_song"));
    }

    @Test
    public void mingDragRowAcceptsTheRightOrder() {
        rightOrderScores(quiz.start(mainProgram_history_ch_ming.class, "ht_ch_ming"));
    }

    /** Leaves only the drag rows to be drawn, so the next question is one of them, and answers it in order. */
    private void rightOrderScores(Activity a) {
        String[][] rows = (String[][]) QuizLauncher.get(a, "gDatas");
        List<Integer> dragRows = new ArrayList<>();
        for (int r = 0; r < rows.length; r++) if (rows[r][2].contains("\t")) dragRows.add(r);
        QuizLauncher.set(a, "gDatasIndex", dragRows);
        quiz.answerRight();
        assertEquals("drag", QuizLauncher.get(a, "gAnswerType"));
        quiz.answerRight();
        assertEquals(10, QuizLauncher.get(a, "gScore"));
    }
}
