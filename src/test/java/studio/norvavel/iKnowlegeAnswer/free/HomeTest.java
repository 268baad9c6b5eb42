/*
 * Robolectric tests that start the app from its launcher with the clock pinned to a chosen day,
 * then drive the home screen's setup dialog, background alpha, music button, December snow, cloud
 * backup through a sign-in screen, rank list, back key, and a full run into the level selector and
 * one quiz level. start builds the launcher and the home screen while every new Date reports noon
 * of that day, and it keeps the home controller in home. restart and tearDown reuse that
 * controller. setUp resets the static baseData and MyMusic values, and db reads the preference
 * database the app writes, so results can be checked after a restart.
 */
package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.LocalSignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import studio.norvavel.library.music.MyMusic;

/** Home jobs H1-H9, each run from startProgram on a set day, on a Taiwan device (baseData's level tables). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rTW")
public class HomeTest {
    /**
     * Only the full-run test uses it, to start the selector and the quiz level and to reach their
     * controllers.
     */
    @Rule
    public QuizLauncher quiz = new QuizLauncher();
    /**
     * Set by start. restart destroys it, and tearDown pauses and stops whichever one is current.
     */
    private ActivityController<homeProgram> home;

    @Before
    public void setUp() {
        // Gives every media source a 60000 ms duration and no preparation delay, so the player the
        // home screen starts can prepare and report isPlaying under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Drops the player left over from an earlier test, so the music test sees the one this
        // start creates.
        MyMusic.mp = null;
        // A new process: the settings held in statics start from their defaults.
        baseData.gMusicType = 2;
        baseData.gLoadUrlWithWebView = true;
    }

    @After
    public void tearDown() {
        // The back-key test has already destroyed the screen, so the lifecycle calls are skipped
        // then.
        if (home != null && !home.get().isDestroyed())
            home.pause().stop();
    }

    /** Starts the app from its launcher as if today were day (yyyyMMdd); returns the home screen. */
    private homeProgram start(String day) throws Exception {
        // Appending "12" and parsing with yyyyMMddHH gives noon of that day in the JVM's default
        // time zone.
        long time = new SimpleDateFormat("yyyyMMddHH").parse(day + "12").getTime();
        // While this block is open, each `new Date()` becomes a mock whose getTime returns that
        // instant. Only getTime is stubbed, and Dates made after the block are real again.
        try (MockedConstruction<Date> clock = mockConstruction(Date.class, (d, c) -> when(d.getTime()).thenReturn(time))) {
            // setup runs create, start and resume. The launcher is expected to start the next
            // screen and finish itself, which the assertion checks.
            startProgram launcher = Robolectric.buildActivity(startProgram.class).setup().get();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            assertTrue(launcher.isFinishing());
            // Building from the launcher's intent passes on whatever extras it added.
            home = Robolectric.buildActivity(homeProgram.class, next).setup();
        }
        // Runs work the screens posted with delays of up to 300 ms before the caller inspects
        // them.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return home.get();
    }

    /** Leaves the home screen and starts the app again on day. */
    private homeProgram restart(String day) throws Exception {
        // The old screen is fully destroyed, and the player reset as in setUp, so the new start
        // reads only what was saved.
        home.pause().stop().destroy();
        MyMusic.mp = null;
        return start(day);
    }

    private static AlertDialog dialog() {
        // Throws ClassCastException if the latest dialog is not an AlertDialog.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Object field(Object o, String name) {
        return QuizLauncher.get(o, name);
    }

    /** Opens the setup dialog and returns its content. */
    private View setup(homeProgram h) {
        h.findViewById(R.id.setupButton).performClick();
        // The basic tab's content exists inside the setup dialog even while hidden, so its root
        // view gives the whole dialog content.
        return dialog().findViewById(R.id.tab_content_basic).getRootView();
    }

    private void click(View root, int... ids) {
        // Clicks run in the order given, and each next or previous click moves a setting by one
        // step.
        for (int id : ids)
            root.findViewById(id).performClick();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startReachesTheHomeScreenWithItsButtons() throws Exception {
        homeProgram h = start("20400615");
        assertEquals("開始", text(h.getWindow().getDecorView(), R.id.startButton));
        assertTrue(h.findViewById(R.id.setupButton).isShown());
        assertTrue(h.findViewById(R.id.backupButton).isShown());
        assertTrue(h.findViewById(R.id.rankButton).isShown());
        Button music = (Button) field(h, "gMusicButton");
        assertTrue(music.isShown());
        // The music button must sit to the right of the shimmer button, not overlap it.
        assertTrue(music.getLeft() > h.findViewById(R.id.button_shimmer).getRight());
        assertFalse(baseData.gAppPayment);

        View decor = h.getWindow().getDecorView();
        // Under NATIVE graphics mode the decor view really renders, and the bitmap is written to
        // target/home.png to be looked at. Nothing asserts on it.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void setupChangesAreSavedAndReadBackOnTheNextStart() throws Exception {
        View s = setup(start("20400615"));
        // The basic tab content stays hidden until its tab is clicked.
        assertEquals(View.GONE, s.findViewById(R.id.tab_content_basic).getVisibility());
        click(s, R.id.tab_basic);
        assertEquals(View.VISIBLE, s.findViewById(R.id.tab_content_basic).getVisibility());
        // Each id steps one setting once. The values read back after the restart (sound off,
        // slide-in switch, 30 s, 1 error, total score shown, URL off) are the results of these
        // single steps.
        click(s, R.id.sound_setup_next, R.id.switch_setup_next, R.id.answer_time_setup_next,
                R.id.answer_error_setup_previous, R.id.show_total_score_next, R.id.webview_show_url_next);
        assertEquals("30 秒", text(s, R.id.answer_time_setup_text));
        // Pressing the positive button is what stores the changes. restart then proves they came
        // from storage, not from the old screen.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        s = setup(restart("20400616"));
        assertEquals("關閉", text(s, R.id.sound_setup_text));
        assertEquals("滑入", text(s, R.id.switch_setup_text));
        assertEquals("30 秒", text(s, R.id.answer_time_setup_text));
        assertEquals("1 次", text(s, R.id.answer_error_setup_text));
        assertEquals("顯示", text(s, R.id.show_total_score_text));
        assertEquals("關閉", text(s, R.id.webview_show_url_text));
        // Position of the current URL option among two.
        assertEquals("1/2", text(s, R.id.webview_show_url_num));
    }

    @Test
    public void aTranslucentBackgroundKeepsTheChosenAlpha() throws Exception {
        homeProgram h = start("20400615");
        View s = setup(h);
        AlertDialog setup = dialog();
        // Two previous steps from the default background land on translucent white.
        click(s, R.id.background_setup_previous, R.id.background_setup_previous);
        assertEquals("半透明（白）", text(s, R.id.background_setup_text));
        // Tapping the background text opens a second dialog, and find takes the first SeekBar in
        // it.
        click(s, R.id.background_setup_text);
        find(dialog().getWindow().getDecorView(), SeekBar.class).setProgress(90);
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        View content = h.findViewById(R.id.mainContent);
        // The progress is used as the alpha directly: 90 gives Color.argb(90, 255, 255, 255) on
        // the main content.
        assertEquals(Color.argb(90, 255, 255, 255), ((ColorDrawable) content.getBackground()).getColor());
        // dialog() now returns the alpha dialog, so the setup dialog kept from before is confirmed
        // here to save the background.
        setup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        h = restart("20400616");
        assertEquals(Color.argb(90, 255, 255, 255), ((ColorDrawable) h.findViewById(R.id.mainContent).getBackground()).getColor());
    }

    @Test
    public void theMusicButtonTurnsMusicOffThenChoosesATrack() throws Exception {
        homeProgram h = start("20400615");
        Button music = (Button) field(h, "gMusicButton");
        // Music plays at start because setUp set gMusicType to 2.
        assertTrue(MyMusic.mp.isPlaying());
        // With music on, a click releases the player (mp becomes null) and stores type 0.
        music.performClick();
        assertNull(MyMusic.mp);
        assertEquals(0, baseData.gMusicType);

        // With music off, a click opens a list with one row per entry of gMusicTypeStr.
        music.performClick();
        AlertDialog list = dialog();
        assertEquals(MyMusic.gMusicTypeStr.length, list.getListView().getCount());
        // Picking row 4 closes the list, stores type 4 and starts that track.
        shadowOf(list).clickOnItem(4);
        assertFalse(list.isShowing());
        assertEquals(4, baseData.gMusicType);
        assertTrue(MyMusic.mp.isPlaying());
    }

    @Test
    public void aDecemberStartBringsSnowAndChristmasOncePerYear() throws Exception {
        // A December start switches snow on, background type 14 and music type 8, overriding the
        // type 2 from setUp, and enables se.
        homeProgram h = start("20401210");
        assertEquals(1, field(h, "gSnowEnable"));
        assertEquals(14, field(h, "gBackgroundType"));
        assertEquals(8, baseData.gMusicType);
        assertEquals(true, field(field(h, "se"), "gEnabled"));
        // The player turns the snow off; a later start in the same season leaves it off.
        View s = setup(h);
        // One previous step from the snow setting gives none.
        click(s, R.id.snow_setup_previous);
        assertEquals("無", text(s, R.id.snow_setup_text));
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        h = restart("20401211");
        // The seasonal switch-on is not applied again on a later start in the same season, so the
        // choice the player saved is kept.
        assertEquals(0, field(h, "gSnowEnable"));
    }

    /** Taps a row of the backup dialog and answers the sign-in the way the sign-in screen does. */
    private void backup(homeProgram h, int row) {
        // Opens the backup dialog and taps the save or read row. That row starts the sign-in
        // screen for a result.
        h.findViewById(R.id.backupButton).performClick();
        dialog().findViewById(row).performClick();
        Intent signIn = shadowOf(h).getNextStartedActivityForResult().intent;
        // The sign-in activity is really built from the intent, and its result code and data are
        // handed back to the home screen as the platform would.
        Activity screen = Robolectric.buildActivity(LocalSignInActivity.class, signIn).setup().get();
        shadowOf(h).receiveResult(signIn, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Runs the work the result posted, such as the toast or dialog the callers check.
        ShadowLooper.idleMainLooper();
    }

    private static String db(String sql) {
        // Same database name and version as the app, so the values the app stored are the ones
        // read. Returns the first column of the first row, or null when there is no row.
        dbPreferenceAdapter db = new dbPreferenceAdapter(RuntimeEnvironment.getApplication(), baseData.gPreferenceDB, null, baseData.gVersion);
        Cursor c = db.select(sql);
        String v = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        db.close();
        return v;
    }

    @Test
    public void aSavedBackupIsReadBackOverAChangedScore() throws Exception {
        homeProgram h = start("20400615");
        dbPreferenceAdapter db = new dbPreferenceAdapter(h, baseData.gPreferenceDB, null, baseData.gVersion);
        // Stored state to back up: score 70, best 95, passed, plus a star count of 5.
        db.insertTypeLevelStatus("ch", "idiom", 70, "20400610", 95, "20400611", 1);
        db.insertOthersSetup(5, 0, 0);
        db.close();
        backup(h, R.id.gameBackupSave);
        assertEquals("遊戲紀錄已備份。", ShadowToast.getTextOfLatestToast());

        db = new dbPreferenceAdapter(h, baseData.gPreferenceDB, null, baseData.gVersion);
        // The stored values are changed after the save, so the read must restore 70, 95 and 1 and
        // the star count of 5.
        db.updateTypeLevelStatus("game_type = 'ch'", "ch", "idiom", 10, "20400612", 10, "20400612", 0);
        db.updateOthersSetup("", 1, -1, -1);
        db.close();
        backup(h, R.id.gameBackupRead);
        assertEquals("已讀回備份的遊戲紀錄。", ShadowToast.getTextOfLatestToast());
        assertEquals("70,95,1", db("select score || ',' || best_score || ',' || is_pass from gameTypeLevelStatus where game_level_id = 'idiom'"));
        assertEquals("5", db("select star_num from othersSetup"));
    }

    @Test
    public void readingWithoutASavedBackupSaysSo() throws Exception {
        backup(start("20400615"), R.id.gameBackupRead);
        // With nothing saved for the account, the read shows a dialog message instead of a toast.
        assertEquals("這個帳號在雲端還沒有備份。", shadowOf(dialog()).getMessage().toString());
    }

    @Test
    public void theRankButtonListsTheMakersApps() throws Exception {
        start("20400615").findViewById(R.id.rankButton).performClick();
        assertEquals("知識問答", dialog().getListView().getItemAtPosition(0).toString());
    }

    @Test
    public void backEndsTheHomeScreenAndTheProcess() throws Exception {
        homeProgram h = start("20400615");
        // Back finishes the home screen. Only after destroy does ShadowProcess record that the
        // process was killed.
        h.onBackPressed();
        assertTrue(h.isFinishing());
        home.pause().stop().destroy();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void aRunFromStartThroughALevelAndBackHome() throws Exception {
        homeProgram h = start("20400615");
        // The start button opens the level selector for a result, so the home screen can get a
        // result back at the end.
        h.findViewById(R.id.startButton).performClick();
        Intent toSelector = shadowOf(h).getNextStartedActivityForResult().intent;
        levelSelectorProgram selector = quiz.start(levelSelectorProgram.class, toSelector);
        // Kept now because quiz.start for the level replaces quiz.controller.
        ActivityController<?> selectorScreen = quiz.controller;
        GridView types = (GridView) field(selector, "gGameTypeGridView");
        types.getAdapter().getView(0, null, types).performClick(); // 國語
        GridView levels = (GridView) field(selector, "gridView");
        levels.getAdapter().getView(0, null, levels).performClick(); // 成語
        // The selector starts the level only after a 1000 ms delay.
        quiz.idle(1000);
        Intent toLevel = shadowOf(selector).getNextStartedActivityForResult().intent;

        // Uses whatever quiz class the selector's intent names, so the run is not tied to one
        // class.
        Activity level = quiz.start(Class.forName(toLevel.getComponent().getClassName()).asSubclass(Activity.class), toLevel);
        // One right answer is worth 5 points, which becomes the stored best score checked below.
        quiz.answerRight();
        level.onBackPressed();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // back to the selector
        quiz.idle(1500);
        assertTrue(level.isFinishing());
        assertEquals("5", db("select best_score from gameTypeLevelStatus where game_level_id = 'idiom'"));
        // The level is destroyed before the cancelled result reaches the selector, which then
        // redraws the tile with best score 5.
        quiz.controller.pause().stop().destroy();
        shadowOf(selector).receiveResult(toLevel, Activity.RESULT_CANCELED, null);
        assertEquals("5", ((TextView) levels.getAdapter().getView(0, null, levels).findViewById(R.id.best_score_num)).getText().toString());

        selector.onBackPressed();
        assertTrue(selector.isFinishing());
        selectorScreen.pause().stop().destroy();
        // The selector's controller is already destroyed, so the rule no longer holds it.
        quiz.controller = null;
        shadowOf(h).receiveResult(toSelector, Activity.RESULT_CANCELED, null);
        // After the result comes back, the home screen is no longer marked as switched to another
        // screen.
        assertEquals(false, field(h, "gSwitchToOtherActivity"));
    }

    /** The first view of type cls in the tree under v. */
    private static <T extends View> T find(View v, Class<T> cls) {
        // Depth-first, parent before children: v itself is returned if it matches, and null means
        // no view of that type exists.
        if (cls.isInstance(v))
            return cls.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null)
                    return found;
            }
        return null;
    }
}
