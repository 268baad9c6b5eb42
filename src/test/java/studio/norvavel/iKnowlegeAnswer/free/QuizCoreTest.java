package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.SoundPool;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_ch_word_error;
import studio.norvavel.library.music.MyMusic;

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
        dbPreferenceAdapter db = new dbPreferenceAdapter(RuntimeEnvironment.getApplication(), baseData.gPreferenceDB, null, baseData.gVersion);
        Cursor c = db.select(sql);
        String v = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        db.close();
        return v;
    }

    private String text(int id) {
        return ((TextView) quiz.activity.findViewById(id)).getText().toString();
    }

    /** One tick of the answer clock, as the timer task sends it every 500 ms. */
    private void tick() throws Exception {
        Object task = QuizLauncher.get(quiz.activity, "gTimerAsyncTask");
        Method m = task.getClass().getDeclaredMethod("onProgressUpdate", Integer[].class);
        m.setAccessible(true);
        m.invoke(task, (Object) new Integer[0]);
    }

    @Test
    public void q1RightScoresWrongCostsAHeartAndTheLastOneEndsTheGame() {
        mainProgram_ch_word_error a = play();
        quiz.answerRight();
        assertEquals("5 / 90", text(R.id.scoreNum));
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
    }

    @Test
    public void q1ReachingThePassScorePassesTheLevelAndGivesAStar() {
        mainProgram_ch_word_error a = play();
        for (int i = 0; i < 18; i++) quiz.answerRight();
        quiz.idle(1500);
        assertEquals("1", dbValue("select is_pass from gameTypeLevelStatus where game_level_id = 'ch_word_error'"));
        assertFalse(a.isFinishing());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // back to the selector
        quiz.idle(1500);
        assertTrue(a.isFinishing());
        assertEquals("90", dbValue("select best_score from gameTypeLevelStatus where game_level_id = 'ch_word_error'"));
        assertEquals("1", dbValue("select add_star_num from othersSetup"));
    }

    @Test
    public void q2PauseStopsTheClockAndTappingTheOverlayRestartsIt() throws Exception {
        mainProgram_ch_word_error a = play();
        ((View) QuizLauncher.get(a, "gTimerRunImage")).performClick();
        View overlay = a.findViewById(R.id.timePauseLayout);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        for (int i = 0; i < 4; i++) tick();
        assertEquals("20秒", text(R.id.limitTime));

        overlay.performClick();
        assertFalse(overlay.getVisibility() == View.VISIBLE);
        for (int i = 0; i < 4; i++) tick();
        assertTrue(Integer.parseInt(text(R.id.limitTime).replace("秒", "")) <= 18);
    }

    @Test
    public void q2TimeoutCountsAsAWrongAnswerWithNoAnswerGiven() throws Exception {
        quiz.answerErrorTimes = 1;
        mainProgram_ch_word_error a = play();
        quiz.answerWrong();       // an earlier wrong answer, then a revive
        dialog().findViewById(R.id.viewAds).performClick();
        quiz.idle(100);
        for (int i = 0; i < 41; i++) tick();
        quiz.idle(1200);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // no second revive
        quiz.idle(100);
        assertEquals("", dbValue("select answer_error from readModeInfo where game_level_id = 'ch_word_error' order by rowid desc"));
    }
}
