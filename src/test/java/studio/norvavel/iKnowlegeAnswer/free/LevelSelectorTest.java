/*
 * Robolectric tests of levelSelectorProgram, started with the extras the home screen sends and
 * checked through its dialogs, grids, started intents and the preference database. Rows are seeded
 * with raw SQL through dbPreferenceAdapter under the same database name and version the intent
 * carries. Type, mode and level grids are driven by building a tile from each grid's adapter and
 * clicking it. open destroys the previous selector before starting a new one, so a test can reopen
 * with changed extras or new rows. The tables TYPES, ROWS, ROUTES and SUB_TYPES tie each grid
 * position to its row of baseData.gGameLevelData and to the quiz class and sub type each level id
 * should start.
 */
package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.HashMap;
import java.util.Map;

import studio.norvavel.library.effect.FireworkLayout;

/** Jobs L1-L9 of the level selector, started with the extras homeProgram.startGame sends. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectorTest {
    /**
     * Starts each selector and runs delayed work. Its controller is the one open destroys on the
     * next visit.
     */
    @Rule
    public QuizLauncher quiz = new QuizLauncher();

    /** Grid order of the type dialog: its game types and their rows of baseData.gGameLevelData. */
    private static final String[] TYPES = {"ch", "eng", "geo", "history", "math", "science", "all"};
    /**
     * ROWS[g] is the gGameLevelData row for TYPES[g]: grid tile 0, "ch", reads row 2, and tile 4,
     * "math", reads row 0.
     */
    private static final int[] ROWS = {2, 1, 3, 4, 0, 5, 6};

    /** Level id, or id=class suffix, per type: the quiz class is <type>.mainProgram_<suffix or id>. */
    private static final String[] ROUTES = {
            "ch idiom=ch_proverb same=ch_same_reverse ch_word_error ch_word_say tang_poems travel_west three_word"
                    + " disciple_rule analects zhongyong university filial thousand_char",
            "eng chToEn=eng enToCh=eng hearing_text=eng verbThree=eng_verb wordsEnChMap=eng_words wordToPic=eng_img"
                    + " hearing_pic=eng_img",
            "geo world_max_m=geo_min_max world_max_r=geo_min_max world_max_l=geo_min_max world_max_w=geo_min_max"
                    + " taiwan=geo world=geo tw_geo=geo_tw ch_max=geo_ch_max taiwan_pic=geo_pic_taiwan ch_pic=geo_pic_china"
                    + " world_pic=geo_pic_world place_name_map=geo_place_map country_city=geo_country_city"
                    + " country_flag=geo_country_flag country_shape=geo_country_shape",
            "history ht_tw=history_tw ht_ch=history_ch ht_ch_zhou=history_ch_zhou ht_ch_han=history_ch_han"
                    + " ht_ch_three=history_ch_three ht_ch_tang=history_ch_tang ht_ch_song=history_ch_song"
                    + " ht_ch_ming=history_ch_ming ht_ch_qing=history_ch_qing ht_world=history_world",
            "math complex=math volumn=math_volumn mirror=math_complex rotate=math_complex loss=math_complex",
            "science science_man organism earth solaris stars comp_period",
            "all all_total=all custom_topic=custom"};
    /** Level ids whose class serves several ids and gets the id as gameSubType ("same" sends "same_reverse"). */
    private static final String SUB_TYPES = " idiom chToEn enToCh hearing_text wordToPic hearing_pic complex mirror rotate"
            + " loss world_max_m world_max_r world_max_l world_max_w taiwan world ";

    /**
     * The selector of the current visit. The helpers below read its fields and views.
     */
    private levelSelectorProgram a;

    /**
     * The database name and version match sql, rows and record, payment is off and studyNeedPass
     * is on. Tests change a single extra with putExtra on the result.
     */
    private Intent homeIntent() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), levelSelectorProgram.class);
        i.putExtra("backgroundType", 3);
        i.putExtra("backgroundAlpha", 200);
        i.putExtra("backgroundAlphaMarkColor", 1);
        i.putExtra("snowEnable", 0);
        i.putExtra("soundEnable", 1);
        i.putExtra("switchAnimator", 1);
        i.putExtra("coverAdsType", 0);
        i.putExtra("answerLimitTime", 20);
        i.putExtra("answerErrorTimes", 2);
        i.putExtra("showTotalScore", true);
        i.putExtra("studyNeedPass", true);
        i.putExtra("gAppName", "iKnowlegeAnswer");
        i.putExtra("gVersion", 122);
        i.putExtra("gPreferenceDB", "sampleuser_iKnowlegeAnswer");
        i.putExtra("gAppPayment", false);
        i.putExtra("gMusicType", 0);
        return i;
    }

    /** A new visit: the app values come from the intent as after a fresh process. */
    private levelSelectorProgram open(Intent i) {
        // Only one selector is live at a time, and the destroyed one no longer posts work.
        if (a != null) quiz.controller.pause().stop().destroy();
        // Without a value left from the last visit, the selector has to take the database name
        // from the intent's gPreferenceDB extra.
        baseData.gPreferenceDB = null;
        return a = quiz.start(levelSelectorProgram.class, i);
    }

    private levelSelectorProgram open() {
        return open(homeIntent());
    }

    private void sql(String q) {
        // Each call opens and closes its own adapter, so rows written here are in the file before
        // the selector reads them.
        dbPreferenceAdapter db = new dbPreferenceAdapter(RuntimeEnvironment.getApplication(), "sampleuser_iKnowlegeAnswer", null, 122);
        db.getWritableDatabase().execSQL(q);
        db.close();
    }

    /** The rows of q, columns joined by ",", rows ended by ";". */
    private String rows(String q) {
        dbPreferenceAdapter db = new dbPreferenceAdapter(RuntimeEnvironment.getApplication(), "sampleuser_iKnowlegeAnswer", null, 122);
        Cursor c = db.select(q);
        StringBuilder b = new StringBuilder();
        while (c.moveToNext())
            for (int k = 0; k < c.getColumnCount(); k++) b.append(c.getString(k)).append(k + 1 < c.getColumnCount() ? "," : ";");
        c.close();
        db.close();
        return b.toString();
    }

    private void record(String type, String levelId, int best, int pass) {
        // Stores the same value as score and best score with one timestamp. Values are pasted into
        // the SQL unescaped, so ids must not contain quotes.
        sql("insert into gameTypeLevelStatus values ('" + type + "', '" + levelId + "', " + best + ", '2026/01/01 10:00:00', "
                + best + ", '2026/01/01 10:00:00', " + pass + ")");
    }

    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String message() {
        return shadowOf(dialog()).getMessage().toString();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String screen(int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private void tapTile(String gridField, int i) {
        GridView g = (GridView) QuizLauncher.get(a, gridField);
        // Clicks a new tile view from the adapter, not the one on screen, so it relies on the
        // click listener that getView attaches.
        g.getAdapter().getView(i, null, g).performClick();
    }

    private void pickType(int i) {
        // The type tile only exists after the type button opens its dialog.
        a.findViewById(R.id.typeSelectButton).performClick();
        tapTile("gGameTypeGridView", i);
    }

    /** Mode tile i: 0 single, 1 several players, 2 study, 3 export. */
    private void pickMode(int i) {
        a.findViewById(R.id.modelSelectButton).performClick();
        tapTile("gModelGridView", i);
    }

    private View level(int p) {
        GridView g = (GridView) QuizLauncher.get(a, "gridView");
        return g.getAdapter().getView(p, null, g);
    }

    private Intent started() {
        // Each call takes the next started intent off the queue, so a second call sees a later
        // start or null.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void L1_eachCategoryShowsItsLevels() {
        open();
        // A new visit opens the type dialog by itself.
        assertEquals("選擇【類別】", shadowOf(dialog()).getTitle());
        for (int g = 0; g < TYPES.length; g++) {
            pickType(g);
            assertFalse(dialog().isShowing());
            String[][] levels = baseData.gGameLevelData[ROWS[g]];
            assertEquals(TYPES[g], QuizLauncher.get(a, "gGameType"));
            assertEquals(levels.length, ((GridView) QuizLauncher.get(a, "gridView")).getAdapter().getCount());
            // A tile's name starts with column 1 of its level row.
            assertTrue(text(level(0), R.id.level_name).startsWith(levels[0][1]));
            assertTrue(screen(R.id.typeSelectButton).startsWith(screen(R.id.levelTypeTitle)));
        }
    }

    @Test
    public void L2_freeVersionHasThreeModesAndExportOnlyWhenPaid() {
        open();
        // The first three tiles give gModelType 0, 2 and 1: the players tile is model 2 and the
        // study tile model 1.
        int[] modes = {0, 2, 1};
        for (int g = 0; g < 3; g++) {
            pickMode(g);
            assertEquals(modes[g], QuizLauncher.get(a, "gModelType"));
        }
        assertTrue(screen(R.id.modelSelectButton).startsWith("學習模式"));
        assertEquals(3, ((GridView) QuizLauncher.get(a, "gModelGridView")).getAdapter().getCount());

        // Set after open: the mode grid reads payment when the dialog opens, so a fourth export
        // tile appears and gives model 3.
        baseData.gAppPayment = true;
        pickMode(3);
        assertEquals(4, ((GridView) QuizLauncher.get(a, "gModelGridView")).getAdapter().getCount());
        assertEquals(3, QuizLauncher.get(a, "gModelType"));
    }

    @Test
    public void L3_gridShowsLockBestScoreAndPassMark() {
        // Row 2 is "ch", and column 3 holds the pass score. Level 1 gets exactly that score and is
        // passed. Level 2 gets 5 less and is not passed. Level 3 has no record and stays locked,
        // while level 0 is open without one.
        String[][] ch = baseData.gGameLevelData[2];
        record("ch", ch[1][0], Integer.parseInt(ch[1][3]), 1);
        record("ch", ch[2][0], Integer.parseInt(ch[2][3]) - 5, 0);
        open();
        assertEquals(View.GONE, level(0).findViewById(R.id.lock_layout).getVisibility());
        assertEquals(View.GONE, level(0).findViewById(R.id.best_score_layout).getVisibility());
        View passed = level(1), tried = level(2), locked = level(3);
        assertEquals(View.GONE, passed.findViewById(R.id.lock_layout).getVisibility());
        assertEquals(ch[1][3], text(passed, R.id.best_score_num));
        assertEquals(View.VISIBLE, passed.findViewById(R.id.pass_image).getVisibility());
        assertEquals(View.VISIBLE, tried.findViewById(R.id.best_score_layout).getVisibility());
        assertEquals(View.GONE, tried.findViewById(R.id.pass_image).getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.lock_layout).getVisibility());

        // free study mode: a level not passed yet shows the info sign, a passed one nothing
        pickMode(2);
        // In study mode the tried level 2 shows the info image in the lock slot.
        ImageView sign = level(2).findViewById(R.id.lock_image);
        assertEquals(R.drawable.ic_info_outline_black_48dp, shadowOf(sign.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, level(1).findViewById(R.id.lock_layout).getVisibility());
    }

    @Test
    public void L4_tappingAnOpenLevelShowsItsPassConditionThenStartsIt() {
        open();
        level(0).performClick();
        // The tap first shows the level panel with its pass condition. The quiz starts only after
        // the 1000 ms idle, when the panel is hidden again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.levelShowLayout).getVisibility());
        assertTrue(screen(R.id.classic_desc).contains("分數達到 90 以上"));
        quiz.idle(1000);
        Intent i = started();
        assertEquals(View.INVISIBLE, a.findViewById(R.id.levelShowLayout).getVisibility());
        assertEquals("ch", i.getStringExtra("gameType"));
        // gameTypeNum is the ROWS value for "ch", and gameLevel is the tile position plus one.
        assertEquals(2, i.getIntExtra("gameTypeNum", -1));
        assertEquals(1, i.getIntExtra("gameLevel", -1));
        assertEquals("idiom", i.getStringExtra("gameSubType"));
        assertEquals(0, i.getIntExtra("modelType", -1));
        assertFalse(i.getBooleanExtra("isPass", true));
    }

    @Test
    public void L4_everyLevelIdOpensItsClass() {
        Map<String, String> route = new HashMap<>();
        for (String line : ROUTES) {
            // The first word names the package and each later word is an id or id=suffix. The last
            // split part is the suffix or the id itself: "idiom=ch_proverb" maps to
            // ch.mainProgram_ch_proverb, "analects" to ch.mainProgram_analects.
            String[] w = line.split(" ");
            for (int k = 1; k < w.length; k++) {
                String[] idClass = w[k].split("=");
                route.put(idClass[0], "studio.norvavel.iKnowlegeAnswer.free." + w[0] + ".mainProgram_" + idClass[idClass.length - 1]);
            }
        }
        // every level open (it has a record), one custom topic saved, export mode paid for
        for (int g = 0; g < TYPES.length; g++)
            for (String[] l : baseData.gGameLevelData[ROWS[g]]) record(TYPES[g], l[0], 0, 0);
        // A saved custom topic, so the custom_topic level starts instead of refusing.
        sql("insert into customTopicInfo values (1, '1+1=?', '2', '1', '3', '4')");
        baseData.gAppPayment = true;
        open();
        for (int g = 0; g < TYPES.length; g++) {
            pickType(g);
            String[][] levels = baseData.gGameLevelData[ROWS[g]];
            for (int p = 0; p < levels.length; p++) {
                String id = levels[p][0];
                // export goes straight in; levels without export are entered in single mode
                boolean export = levels[p][8].equals("true");
                pickMode(export ? 3 : 0);
                level(p).performClick();
                // Export starts at once. Single mode waits 1000 ms behind the level panel.
                quiz.idle(export ? 0 : 1000);
                Intent i = started();
                // remove drops each id the grid reaches, so ids left in route are levels the data
                // no longer lists, and a repeated id fails here with null.
                assertEquals(id, route.remove(id), i.getComponent().getClassName());
                // Padding with spaces makes the match whole-word, so "world" does not match
                // "world_max_w". Ids not in the list must send no sub type.
                assertEquals(id, id.equals("same") ? "same_reverse" : SUB_TYPES.contains(" " + id + " ") ? id : null,
                        i.getStringExtra("gameSubType"));
                assertEquals(export ? 3 : 0, i.getIntExtra("modelType", -1));
            }
        }
        assertTrue("levels missing from gGameLevelData: " + route.keySet(), route.isEmpty());

        // study mode on the custom topics opens their editor
        pickMode(2);
        // The type is still "all" from the loop, so tile 1 is custom_topic, and study mode opens
        // the topic editor.
        level(1).performClick();
        assertEquals("studio.norvavel.iKnowlegeAnswer.free.all.mainProgram_custom_edit", started().getComponent().getClassName());
    }

    @Test
    public void L5_aStarUnlocksALockedLevel() {
        open();
        String name = baseData.gGameLevelData[2][1][1];
        level(1).performClick();
        assertEquals("「" + name + "」還沒解鎖", shadowOf(dialog()).getTitle());
        // No othersSetup row is seeded, and the dialog reports 3 stars.
        assertTrue(message().contains("目前有 3 顆星星"));
        // Confirming spends one star, unlocks "same" with a record of best 0, not passed, then
        // starts it after the usual delay.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        quiz.idle(800);
        assertEquals("2", screen(R.id.starNum));
        assertEquals("2,0;", rows("select star_num, add_star_num from othersSetup"));
        assertEquals("same,0,0;", rows("select game_level_id, best_score, is_pass from gameTypeLevelStatus"));
        quiz.idle(1000);
        Intent i = started();
        assertEquals(2, i.getIntExtra("gameLevel", -1));
        // A returned result makes the grid redraw level 1 without its lock.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, null);
        assertEquals(View.GONE, level(1).findViewById(R.id.lock_layout).getVisibility());
    }

    @Test
    public void L5_withoutStarsTheLockDialogShows() {
        // Zero stars give the plain lock message. Nothing starts, and the click flag is cleared so
        // another tap is possible.
        sql("insert into othersSetup values (0, 0, 0)");
        open();
        level(1).performClick();
        assertEquals("「" + baseData.gGameLevelData[2][1][1] + "」還沒解鎖", shadowOf(dialog()).getTitle());
        assertEquals(a.getString(R.string.message_level_lock_desc), message());
        quiz.idle(1000);
        assertNull(started());
        assertFalse((Boolean) QuizLauncher.get(a, "gAlreayClickFlag"));
    }

    @Test
    public void L5_mixedQuestionsOpenAfterTwentyPassedLevels() {
        open();
        pickType(6);
        View hint = a.findViewById(R.id.unlockModeText);
        assertEquals(View.VISIBLE, hint.getVisibility());
        level(0).performClick();
        assertEquals("要通過 20 個關卡才能解鎖這一關，目前已通過 0 個。", message());

        String[][] ch = baseData.gGameLevelData[2], geo = baseData.gGameLevelData[3];
        // Twenty passed levels, taken from "ch" first and then from "geo" when "ch" has fewer than
        // 20.
        for (int k = 0; k < 20; k++) record(k < ch.length ? "ch" : "geo", k < ch.length ? ch[k][0] : geo[k - ch.length][0], 100, 1);
        open();
        pickType(6);
        assertEquals(View.GONE, a.findViewById(R.id.unlockModeText).getVisibility());
        assertEquals(View.GONE, level(0).findViewById(R.id.lock_layout).getVisibility());
        // Only the mixed level opens. Tile 1, custom topics, stays locked with no record.
        assertEquals(View.VISIBLE, level(1).findViewById(R.id.lock_layout).getVisibility());
    }

    /** Several players mode, first level tapped: the players dialog. */
    private AlertDialog playersDialog() {
        pickMode(1);
        level(0).performClick();
        // The players dialog is posted, so a short idle lets it show.
        quiz.idle(10);
        return dialog();
    }

    @Test
    public void L6_twoPlayersStartTheRoundAndOnlyTheyAreSaved() {
        open();
        AlertDialog d = playersDialog();
        assertEquals("玩家設定", shadowOf(d).getTitle());
        assertEquals(3, ((Spinner) d.findViewById(R.id.peopleNumList)).getCount());
        // The spinner offers three choices and the third name row is hidden, so the dialog starts
        // with two players.
        assertEquals(View.GONE, d.findViewById(R.id.peopleNameLayout3).getVisibility());
        ((EditText) d.findViewById(R.id.peopleName1)).setText("阿明");
        ((EditText) d.findViewById(R.id.peopleName2)).setText("阿華");
        d.findViewById(R.id.peopleChooseOk).performClick();
        assertTrue(screen(R.id.classic_desc).contains("阿華：贏 0 局"));
        quiz.idle(1000);
        Intent i = started();
        // Several players mode is sent as modelType 2, the same value gModelType took in L2.
        assertEquals(2, i.getIntExtra("modelType", -1));
        assertEquals(2, i.getIntExtra("peopleNum", -1));
        assertEquals("阿明", i.getStringExtra("peopleName1"));
        assertEquals(2, i.getIntExtra("peopleID2", -1));
        // Only the two names entered are saved, numbered from 1.
        assertEquals("1,阿明;2,阿華;", rows("select people_id, people_name from peopleInfo order by people_id"));
    }

    @Test
    public void L6_anEmptyOrRepeatedNameIsRefused() {
        open();
        AlertDialog d = playersDialog();
        ((EditText) d.findViewById(R.id.peopleName1)).setText("阿明");
        ((EditText) d.findViewById(R.id.peopleName2)).setText("");
        d.findViewById(R.id.peopleChooseOk).performClick();
        assertEquals("請輸入玩家名稱 !!", message());
        ((EditText) d.findViewById(R.id.peopleName2)).setText("阿明");
        d.findViewById(R.id.peopleChooseOk).performClick();
        assertEquals("玩家名稱重複, 請修改之 !!", message());
        // A repeated name moves focus to the second field. The dialog stays open, nothing starts
        // and no player is saved.
        assertTrue(d.findViewById(R.id.peopleName2).isFocused());
        assertTrue(d.isShowing());
        quiz.idle(1000);
        assertNull(started());
        assertEquals("", rows("select * from peopleInfo"));
    }

    @Test
    public void L6_aNewVisitRefillsTheSavedPlayers() {
        sql("insert into peopleInfo values (1, '阿明', 3), (2, '阿華', 1), (3, '小美', 0)");
        // Preferences ask for 3 players with ids 1 to 4, so only three rows are refilled and the
        // fourth stays hidden.
        sql("insert into preferenceSetup (people_exam_num, people_id_1, people_id_2, people_id_3, people_id_4) values (3, 1, 2, 3, 4)");
        open();
        AlertDialog d = playersDialog();
        assertEquals("阿明", ((EditText) d.findViewById(R.id.peopleName1)).getText().toString());
        assertEquals("小美", ((EditText) d.findViewById(R.id.peopleName3)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.peopleNameLayout3).getVisibility());
        assertEquals(View.GONE, d.findViewById(R.id.peopleNameLayout4).getVisibility());
        // The list button of the hidden fourth row still opens the picker over the three saved
        // players.
        d.findViewById(R.id.peopleListButton4).performClick();
        assertEquals("選擇玩家", shadowOf(dialog()).getTitle());
        assertEquals(3, dialog().getListView().getCount());
        d.findViewById(R.id.peopleChooseOk).performClick();
        quiz.idle(1000);
        Intent i = started();
        assertEquals(3, i.getIntExtra("peopleNum", -1));
        // The win count comes from the third column of the peopleInfo row.
        assertEquals(3, i.getIntExtra("peopleWinNum1", -1));
        assertEquals(3, i.getIntExtra("peopleID3", -1));
        assertEquals("1,阿明;2,阿華;3,小美;", rows("select people_id, people_name from peopleInfo order by people_id"));
    }

    @Test
    public void L7_L8_starsWonInALevelRiseWithAFireworkAndScoresAreSummed() {
        // A prior score of 50 for another type, so the total below is 95 + 50 = 145.
        record("eng", "chToEn", 50, 0);
        open();
        level(0).performClick();
        quiz.idle(1000);
        Intent quizIntent = started();
        // what the quiz saved: a best score and 12 stars to hand out
        record("ch", "idiom", 95, 1);
        // Three stars held and 12 to add, as a finished quiz would leave them.
        sql("insert into othersSetup values (3, 12, 0)");
        shadowOf(a).receiveResult(quizIntent, Activity.RESULT_OK, null);
        assertEquals("國語總分\n95", screen(R.id.typeSumScoreText));
        assertEquals("全部總分\n145", screen(R.id.totalScoreText));

        // 200 ms later the digits 1 and 2 rise; when they are up the stars are added, then a firework
        quiz.idle(300);
        // 12 is shown as tens digit star_1 and units digit star_2. Once they have risen the stars
        // become 3 + 12 = 15, and add_star_num goes back to 0.
        ImageView units = (ImageView) QuizLauncher.get(a, "gAddStarImageView"), tens = (ImageView) QuizLauncher.get(a, "gAddStarImageView10");
        assertEquals(R.drawable.star_2, shadowOf(units.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.star_1, shadowOf(tens.getDrawable()).getCreatedFromResId());
        assertEquals("15", screen(R.id.starNum));
        assertEquals("15,0;", rows("select star_num, add_star_num from othersSetup"));
        RelativeLayout rising = a.findViewById(R.id.starAddContent);
        assertTrue(rising.getChildAt(0) instanceof FireworkLayout);
        // One firework is added to the rising layout and removed after about a second.
        assertEquals(1, rising.getChildCount());
        quiz.idle(1000);
        assertEquals(0, rising.getChildCount());
    }

    @Test
    public void L8_scoreArea() {
        record("ch", "idiom", 80, 0);
        record("ch", "same", 90, 1);
        record("eng", "chToEn", 50, 0);
        open();
        // Sums count best scores whether passed or not: 80 + 90 = 170 for "ch", plus 50 for "eng"
        // gives 220.
        assertEquals("國語總分\n170", screen(R.id.typeSumScoreText));
        assertEquals("全部總分\n220", screen(R.id.totalScoreText));
        pickType(1);
        assertEquals("英文總分\n50", screen(R.id.typeSumScoreText));

        open(homeIntent().putExtra("showTotalScore", false));
        // With showTotalScore false, the whole score area is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.sumScoreLayout).getVisibility());
    }

    @Test
    public void L9_backReturnsHome() {
        open();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        // Back finishes with the zoom-out exit animation.
        assertEquals(R.anim.scale_zoom_alpha_out, shadowOf(a).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void studyModeNeedsThePassScoreFirstInTheFreeVersion() {
        open();
        pickMode(2);
        level(0).performClick();
        // With studyNeedPass on, study mode needs the level passed first, and the mixed questions
        // level has no study mode at all.
        assertEquals("請先在單人闖關中通過「" + baseData.gGameLevelData[2][0][1] + "」，才能用學習模式。", message());
        pickType(6);
        level(0).performClick();
        assertEquals("「綜合題目」沒有學習模式。", message());
        assertNull(started());

        open(homeIntent().putExtra("studyNeedPass", false));
        pickMode(2);
        level(0).performClick();
        // With studyNeedPass off, study starts at once, and the study tile sends modelType 1.
        assertEquals(1, started().getIntExtra("modelType", -1));
    }

    @Test
    public void customTopicsWithoutATopicAreRefused() {
        // The record unlocks custom topics, but with no customTopicInfo row the tap is refused and
        // nothing starts.
        record("all", "custom_topic", 0, 0);
        open();
        pickType(6);
        level(1).performClick();
        assertTrue(message().startsWith("還沒有自訂題目。"));
        quiz.idle(1000);
        assertNull(started());
    }
}
