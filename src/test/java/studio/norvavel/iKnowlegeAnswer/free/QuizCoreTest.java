/*
 * Each test sets the launcher's public settings or app-wide baseData flags, then starts the
 * wrong-character quiz through the QuizLauncher rule. Settings must be in place before play(),
 * because start builds the intent from them. The screen is driven by clicking views, reading
 * private fields by reflection, and advancing the main looper with idle or tick. Results are
 * checked on the views, on the latest AlertDialog, and in the preference database, which dbValue
 * reads back.
 */
package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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

    /**
     * Only the latest dialog is returned, so each step acts on whatever the quiz showed last; the
     * order of clicks in a test follows the quiz's order of dialogs.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Opens its own adapter on the database name and version the launcher set. It returns the
     * first column of the first row, or null when the query finds no rows, and closes the cursor
     * and the database so that each call starts fresh.
     */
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

    @Test
    public void q1RightScoresWrongCostsAHeartAndTheLastOneEndsTheGame() {
        // Uses the default of two hearts and ends the game on the second wrong answer.
        mainProgram_ch_word_error a = play();
        quiz.answerRight();
        // One right answer is worth 5 points, and 90 is the pass score shown after the slash.
        assertEquals("5 / 90", text(R.id.scoreNum));
        quiz.answerWrong();
        // Hearts go from the highest number down, so the first miss hides heart2 and leaves
        // heart1.
        assertEquals(View.INVISIBLE, a.findViewById(R.id.heart2).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.heart1).getVisibility());
        // The last heart is lost here, which brings up the revive offer that is declined next.
        quiz.answerWrong();

        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // no revive
        quiz.idle(100);
        ListView records = dialog().findViewById(R.id.answerList);
        // Both answered questions are listed: one right and one wrong.
        assertEquals(2, records.getAdapter().getCount());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiz.idle(1500);
        assertTrue(a.isFinishing());
        // The game's 5 points are saved as the best score once the player leaves through the
        // answer list.
        assertEquals("5", dbValue("select best_score from gameTypeLevelStatus where game_level_id = 'ch_word_error'"));
        // Each of the two wrong answers is saved as its own 'e' record.
        assertEquals("2", dbValue("select count(*) from readModeInfo where game_level_id = 'ch_word_error' and record_type = 'e'"));
    }

    @Test
    public void q1ReachingThePassScorePassesTheLevelAndGivesAStar() {
        mainProgram_ch_word_error a = play();
        // Eighteen right answers at 5 points each reach exactly 90, the pass score.
        for (int i = 0; i < 18; i++) quiz.answerRight();
        quiz.idle(1500);
        assertEquals("1", dbValue("select is_pass from gameTypeLevelStatus where game_level_id = 'ch_word_error'"));
        // Passing does not close the screen; only the button on the pass dialog does.
        assertFalse(a.isFinishing());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // back to the selector
        quiz.idle(1500);
        assertTrue(a.isFinishing());
        assertEquals("90", dbValue("select best_score from gameTypeLevelStatus where game_level_id = 'ch_word_error'"));
        // Passing adds one star to the saved add-star count.
        assertEquals("1", dbValue("select add_star_num from othersSetup"));
    }

    @Test
    public void q2PauseStopsTheClockAndTappingTheOverlayRestartsIt() {
        mainProgram_ch_word_error a = play();
        ((View) QuizLauncher.get(a, "gTimerRunImage")).performClick();
        View overlay = a.findViewById(R.id.timePauseLayout);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // While paused, ticks must leave the 20 s limit unchanged.
        for (int i = 0; i < 4; i++) quiz.tick();
        assertEquals("20秒", text(R.id.limitTime));

        overlay.performClick();
        assertFalse(overlay.getVisibility() == View.VISIBLE);
        for (int i = 0; i < 4; i++) quiz.tick();
        // Four ticks of 500 ms take 2 s off, giving 18. The check uses <= because the timer's own
        // thread can tick as well in real time.
        assertTrue(Integer.parseInt(text(R.id.limitTime).replace("秒", "")) <= 18);
    }

    @Test
    public void q3AHintPaidWithAStarCountsTheQuestionRightAndSpendsTheStar() {
        mainProgram_ch_word_error a = play();
        ((View) QuizLauncher.get(a, "gRewardPromptImage")).performClick();
        dialog().findViewById(R.id.starPrompt).performClick();
        quiz.option(quiz.rightSlot()).performClick(); // a tap during the delay scores nothing more
        // Waits out the delay after the hint, so the question is scored once.
        quiz.idle(1300);
        assertEquals("5 / 90", text(R.id.scoreNum));
        // The launcher's three stars drop to two after one hint.
        assertEquals("2", dbValue("select star_num from othersSetup"));
    }

    @Test
    public void q4ReviveByAdGivesAHeartBackAndALaterTimeoutRecordsNoAnswer() {
        // With one heart, a single wrong answer empties it and brings up the revive offer.
        quiz.answerErrorTimes = 1;
        mainProgram_ch_word_error a = play();
        quiz.answerWrong();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.heart1).getVisibility());
        dialog().findViewById(R.id.viewAds).performClick();
        quiz.idle(100);
        // Watching the ad gives the heart back on the same screen.
        assertEquals(View.VISIBLE, a.findViewById(R.id.heart1).getVisibility());

        for (int i = 0; i < 41; i++) quiz.tick(); // the time runs out
        quiz.idle(1200);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // no second revive
        quiz.idle(100);
        // Rows are newest first and dbValue takes the first one, so this reads the timeout's
        // record, which has no chosen answer.
        assertEquals("", dbValue("select answer_error from readModeInfo where game_level_id = 'ch_word_error' order by rowid desc"));
    }

    @Test
    public void q5TwoPlayersTakeTurnsAndTheWinnersCountIsSaved() {
        // Two players from the launcher's defaults answer in turns, each with one heart.
        quiz.modelType = 2;
        quiz.answerErrorTimes = 1;
        mainProgram_ch_word_error a = play();
        // The first player's name is shown first, and a right answer passes the turn to the second
        // player.
        assertTrue(text(R.id.people_info).endsWith("小明"));
        quiz.answerRight();
        assertTrue(text(R.id.people_info).endsWith("小華"));
        quiz.answerWrong(); // 小華 is out, so the round ends with one player left
        // Once the second player runs out of hearts, the first player is named the winner.
        assertTrue(shadowOf(dialog()).getMessage().toString().contains("勝利者是 小明"));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        quiz.idle(100);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // the answer list
        quiz.idle(100);
        assertTrue(a.isFinishing());
        // Player id 1 started with zero wins and now has one.
        assertEquals("1", dbValue("select win_num from peopleInfo where people_id = 1"));
    }

    /**
     * Asks the pager's adapter for the item at the current position and returns that item's view.
     */
    private View page(ViewPager pager) {
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void q6StudyShowsPagesAndTabsAndTheQueryFindsTypedWords() {
        // Study mode shows pages instead of questions.
        quiz.modelType = 1;
        mainProgram_ch_word_error a = play();
        int topics = ((String[][]) QuizLauncher.get(a, "gDatas")).length;
        ViewPager pager = a.findViewById(R.id.pager);
        TabLayout tabs = a.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount()); // all, errors, query
        // One page per topic plus two extra pages, with three tabs over them.
        assertEquals(topics + 2, pager.getAdapter().getCount());
        // The first page counts from 1 up to the number of topics.
        assertEquals("1 / " + topics, ((TextView) page(pager).findViewById(R.id.study_position)).getText().toString());

        tabs.getTabAt(2).select();
        quiz.idle(100);
        View query = page(pager);
        // With nothing typed, the query only shows a prompt dialog.
        query.findViewById(R.id.query_button).performClick();
        assertEquals(a.getString(R.string.message_study_query_please_input), shadowOf(dialog()).getMessage().toString());
        ((EditText) query.findViewById(R.id.query_text)).setText("斑");
        query.findViewById(R.id.query_button).performClick();
        // Two entries contain the typed character, and the button text shows that count.
        assertEquals(2, ((ListView) query.findViewById(R.id.study_summary_data)).getAdapter().getCount());
        assertTrue(((TextView) query.findViewById(R.id.query_button)).getText().toString().contains("2"));
    }

    @Test
    public void q6TheErrorPageListsASavedWrongAnswerAndDeletesIt() {
        // The database name must match the one the quiz opens; version 122 is also the version the
        // launcher sets.
        baseData.gPreferenceDB = "sampleuser_iKnowlegeAnswer";
        dbPreferenceAdapter db = new dbPreferenceAdapter(RuntimeEnvironment.getApplication(), baseData.gPreferenceDB, null, 122);
        // Saves one wrong-answer record ('e') for this level before the quiz starts.
        db.insertReadModeInfo("ch_word_error", "2024/05/01 10:00:00", "e", "動物「 」馬，空白應填？", "", "text", "斑", "班", "");
        db.close();
        quiz.modelType = 1;
        mainProgram_ch_word_error a = play();
        // The floating button switches the pager to the error page.
        a.findViewById(R.id.fabStudyError).performClick();
        quiz.idle(100);
        ListView list = page((ViewPager) a.findViewById(R.id.pager)).findViewById(R.id.study_summary_data);
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).findViewById(R.id.answer_delete_icon).performClick();
        assertEquals(0, list.getAdapter().getCount());
        // Deleting the row empties both the list and the table.
        assertEquals("0", dbValue("select count(*) from readModeInfo"));
    }

    @Test
    public void q7ReadAloudSpeaksThePage() {
        quiz.modelType = 1;
        mainProgram_ch_word_error a = play();
        // Runs AsyncTasks at once on the calling thread, so the reading task runs within the idle
        // calls below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        page((ViewPager) a.findViewById(R.id.pager)).findViewById(R.id.answer_say_book_icon).performClick();
        ((ListView) dialog().findViewById(R.id.speak_divide_time)).setItemChecked(0, true); // 0.1 s pauses
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks already queued, which shows the reading indicator.
        quiz.idle(0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.sayBooking).getVisibility());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Speech starts only after the engine reports it is ready, so success is sent by hand.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready
        quiz.idle(1000);
        // The page is read sentence by sentence with its answer, then the next page follows.
        assertEquals(List.of("公司「 」公室", "空白應填", "辦"), shadowOf(tts).getSpokenTextList().subList(0, 3));
        assertEquals(1, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void q8TappingARecordOpensItsAnswerLink() {
        baseData.gLoadUrlWithWebView = false; // the setting that opens links in the browser
        // With one heart, a single wrong answer leads straight to the revive offer and then to the
        // record list.
        quiz.answerErrorTimes = 1;
        mainProgram_ch_word_error a = play();
        quiz.answerWrong();
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // no revive
        quiz.idle(100);
        ListView records = dialog().findViewById(R.id.answerList);
        // Tapping a record starts a view intent, which the application shadow records instead of
        // opening a browser.
        records.getAdapter().getView(0, null, records).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString().startsWith("https://pedia.cloud.edu.tw/Entry/Detail/?title="));
    }

    @Test
    public void q9ExportWritesOneCsvRowPerTopic() throws Exception {
        baseData.gAppPayment = true; // export is offered to paid users only
        // Export mode with payment enabled shows the export button.
        quiz.modelType = 3;
        mainProgram_ch_word_error a = play();
        a.findViewById(R.id.exportOk).performClick();
        // The file is written to the app's external files directory and named after the level id.
        File csv = new File(a.getExternalFilesDir(null), "export_ch_word_error.csv");
        List<String> lines = Files.readAllLines(csv.toPath(), StandardCharsets.UTF_8);
        // The first line begins with a byte order mark, followed by a header cell that holds the
        // quiz name.
        assertEquals("\uFEFF,\"錯別字\"", lines.get(0));
        // Every data row starts with a number and a comma, and there is one such row per topic.
        assertEquals(((String[][]) QuizLauncher.get(a, "gDatas")).length, lines.stream().filter(l -> l.matches("\\d+,.*")).count());
        assertTrue(shadowOf(dialog()).getMessage().toString().contains(csv.getPath()));
    }

    @Test
    public void q10SoundBackgroundSnowAndMusicFollowTheSettings() {
        quiz.backgroundType = 0; // dark
        quiz.snowEnable = 3;     // snow and petals
        mainProgram_ch_word_error a = play();
        quiz.answerRight();
        // The shadow records the sounds played, and a right answer plays the correct-answer sound.
        assertTrue(shadowOf((SoundPool) QuizLauncher.get(a, "soundPool")).wasResourcePlayed(R.raw.ok_crrect_answer3));
        assertEquals(Color.BLACK, ((ColorDrawable) a.findViewById(R.id.mainContent).getBackground()).getColor());
        assertEquals(Color.WHITE, ((TextView) a.findViewById(R.id.scoreNumTitle)).getCurrentTextColor());
        int questionGround = ((ColorDrawable) a.findViewById(R.id.topicRow).getBackground()).getColor();
        // Even on the dark background, the question row stays light and its text uses a different
        // color.
        assertTrue(Color.luminance(questionGround) > 0.5f);
        assertTrue(((TextView) a.findViewById(R.id.topicDesc)).getCurrentTextColor() != questionGround);
        // Snow setting 3 creates both falling views.
        assertNotNull(QuizLauncher.get(a, "se"));
        assertNotNull(QuizLauncher.get(a, "sakuraView"));

        View music = (View) QuizLauncher.get(a, "gMusicImage");
        music.performClick(); // on: switches it off
        // Switching music off sets the type to 0 and clears the player.
        assertEquals(0, baseData.gMusicType);
        assertEquals(null, MyMusic.mp);
        music.performClick(); // off: the chooser
        // Choosing item 3 in the chooser sets the music type to 3.
        dialog().getListView().performItemClick(null, 3, 3);
        assertEquals(3, baseData.gMusicType);
    }
}
