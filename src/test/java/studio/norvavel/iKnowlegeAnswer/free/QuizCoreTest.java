package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_ch_word_error;

/** Jobs Q1-Q10 of the quiz core, run through the wrong-character quiz. */
@RunWith(RobolectricTestRunner.class)
public class QuizCoreTest {
    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    private mainProgram_ch_word_error play() {
        return quiz.start(mainProgram_ch_word_error.class, "ch_word_error");
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private String dbValue(String sql) {
        dbPreferenceAdapter db = new dbPreferenceAdapter(quiz.activity, baseData.gPreferenceDB, null, baseData.gVersion);
        Cursor c = db.select(sql);
        String v = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        db.close();
        return v;
    }

    @Test
    public void q1RightScoresWrongCostsAHeartAndTheLastOneEndsTheGame() {
        mainProgram_ch_word_error a = play();
        quiz.answerRight();
        assertEquals("5 / 90", ((TextView) a.findViewById(R.id.scoreNum)).getText().toString());
        quiz.answerWrong();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.heart2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.heart1).getVisibility());
        quiz.answerWrong();

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // no revive
        quiz.idle(100);
        ListView records = dialog().findViewById(R.id.answerList);
        assertEquals(2, records.getAdapter().getCount());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiz.idle(1500);
        assertTrue(a.isFinishing());
        assertEquals("5", dbValue("select best_score from gameTypeLevelStatus where game_level_id = 'ch_word_error'"));
        assertEquals("2", dbValue("select count(*) from readModeInfo where game_level_id = 'ch_word_error' and record_type = 'e'"));
        assertEquals("3", dbValue("select star_num from othersSetup"));
    }
}
