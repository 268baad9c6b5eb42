/*
 * Runs the quiz's level chooser: the player picks a subject and a play mode in grid dialogs, then
 * taps a level tile to launch the matching quiz activity. Level definitions come from the static
 * table baseData.gGameLevelData, while stars, scores, pass counts and player names are read from
 * and written to the preference database through dbPreferenceAdapter. The selected subject index,
 * mode code and level number live in fields that LevelGridAdapter, startGame and switchToActivity
 * all read, so a selection change goes through ChooseModelAndTypeOk before the grid is refreshed.
 * A level opens when it has a saved row, is the first level of a subject without a pass
 * requirement, or enough levels are passed; otherwise one star buys it by inserting its row. On
 * return from a quiz, onActivityResult re-reads the database and redraws scores and stars, and
 * leaving may pass through an interstitial ad.
 */
package studio.norvavel.iKnowlegeAnswer.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import studio.norvavel.iKnowlegeAnswer.free.all.mainProgram_all;
import studio.norvavel.iKnowlegeAnswer.free.all.mainProgram_custom;
import studio.norvavel.iKnowlegeAnswer.free.all.mainProgram_custom_edit;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_analects;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_ch_proverb;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_ch_same_reverse;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_ch_word_error;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_ch_word_say;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_disciple_rule;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_filial;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_tang_poems;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_thousand_char;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_three_word;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_travel_west;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_university;
import studio.norvavel.iKnowlegeAnswer.free.ch.mainProgram_zhongyong;
import studio.norvavel.iKnowlegeAnswer.free.eng.mainProgram_eng;
import studio.norvavel.iKnowlegeAnswer.free.eng.mainProgram_eng_img;
import studio.norvavel.iKnowlegeAnswer.free.eng.mainProgram_eng_verb;
import studio.norvavel.iKnowlegeAnswer.free.eng.mainProgram_eng_words;
import studio.norvavel.iKnowlegeAnswer.free.geo.mainProgram_geo;
import studio.norvavel.iKnowlegeAnswer.free.geo.mainProgram_geo_ch_max;
import studio.norvavel.iKnowlegeAnswer.free.geo.mainProgram_geo_country_city;
import studio.norvavel.iKnowlegeAnswer.free.geo.mainProgram_geo_country_flag;
import studio.norvavel.iKnowlegeAnswer.free.geo.mainProgram_geo_country_shape;
import studio.norvavel.iKnowlegeAnswer.free.geo.mainProgram_geo_min_max;
import studio.norvavel.iKnowlegeAnswer.free.geo.mainProgram_geo_pic_china;
import studio.norvavel.iKnowlegeAnswer.free.geo.mainProgram_geo_pic_taiwan;
import studio.norvavel.iKnowlegeAnswer.free.geo.mainProgram_geo_pic_world;
import studio.norvavel.iKnowlegeAnswer.free.geo.mainProgram_geo_place_map;
import studio.norvavel.iKnowlegeAnswer.free.geo.mainProgram_geo_tw;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_han;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_ming;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_qing;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_song;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_tang;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_three;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_ch_zhou;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_tw;
import studio.norvavel.iKnowlegeAnswer.free.history.mainProgram_history_world;
import studio.norvavel.iKnowlegeAnswer.free.math.mainProgram_math;
import studio.norvavel.iKnowlegeAnswer.free.math.mainProgram_math_complex;
import studio.norvavel.iKnowlegeAnswer.free.math.mainProgram_math_volumn;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_comp_period;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_earth;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_organism;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_science_man;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_solaris;
import studio.norvavel.iKnowlegeAnswer.free.science.mainProgram_stars;
import studio.norvavel.library.dialog.CommonDialog;
import studio.norvavel.library.effect.FireworkLayout;
import studio.norvavel.library.effect.SnowEffect;
import studio.norvavel.library.effect.explosion.ExplosionField;
import studio.norvavel.library.effect.flower.SakuraEffect;
import studio.norvavel.library.home.MyGameServices;
import studio.norvavel.library.music.MyMusic;
import studio.norvavel.library.network.Network;
import studio.norvavel.library.view.ViewProcess;
import studio.norvavel.libraryDialog.WallpaperProcess;
import studio.norvavel.model.Bitmap.RoundRadiusImage;
import studio.norvavel.model.baseModel;

/**
 * Activity holding the level grid and three dialog-driven pickers (subject, mode, player names);
 * all selection state sits in the g-prefixed fields below, and the inner adapters are non-static
 * classes, so they read those fields directly each time a tile is drawn.
 */
public class levelSelectorProgram extends Activity {
    /**
     * Root content layout. initialView pads it by the cutout and bottom-navigation heights and
     * passes it to WallpaperProcess for the background; createLevelGrid declares a local of the
     * same name that refers to the grid container instead.
     */
    private RelativeLayout ll = null, starLayout;
    private GridView gridView;
    private TextView gTypeSumScoreText, gTotalScoreText, starNumText;
    /**
     * Sums of best_score for the current subject and for all subjects, filled by
     * getLevelIdAndScore and shown through df with the #,### pattern, so 12345 is drawn as 12,345
     * in a locale that groups with commas.
     */
    private int gTypeSumScore, gTotalScore;
    private SoundPool soundPool;
    /**
     * Maps a small fixed key to the sample id returned by SoundPool.load: 0 is the tile click, 1
     * the leaving sound, 2 the star arrival and 3 the lock explosion, matching the play calls
     * elsewhere in this class.
     */
    private HashMap<Integer, Integer> soundPoolMap;
    // Sound Pool Sample list
    private static final int SOUND_COUNT = 4;
    /**
     * Loaded interstitial, or null. It is set in onAdLoaded and cleared again when the ad is
     * dismissed or fails to show, which is how onBackPressed tells whether an ad is ready to show.
     */
    private InterstitialAd mInterstitialAd;
    private FloatingActionMenu fabMenu;
    private RelativeLayout fabLayout;
    private FloatingActionButton fabOneExam, fabOnePhoneMoreExam, fabStudy, fabExportTopic;
    /**
     * When true and gAppPayment is false, study mode is refused for a level whose best score is
     * below its pass threshold; getDefault replaces this default with the intent extra, which
     * itself defaults to true.
     */
    private boolean gStudyNeedPass = false;
    // 多久插入一次廣告
    private int gShowInterstitialAdsPerGame = 0;
    /**
     * Blocking spinner shown only while an ad is being loaded for immediate display; both load
     * callbacks dismiss it.
     */
    private ProgressDialog gAdsLoadingProgressDialog = null;
    // 廣告載入後是否立即顯示
    private boolean gShowAdsAfterLoadedFlag = false;
    // 模式 for 返回離開用
    private boolean gReturnFlag = false;
    /**
     * Screen size in pixels; getDefault swaps the two values when width exceeds height, so
     * afterwards gScreenWidth is the shorter side, matching the forced portrait layout.
     */
    private int gScreenWidth, gScreenHeight;
    /**
     * gAvailableHeight is the screen height minus ad, cutout and bottom-navigation heights and
     * sizes the snow and sakura overlays; getDefault sets gTitleHeight and gAdMobHeight to 0.
     */
    private int gTitleHeight, gAvailableWidth, gAvailableHeight, gAdMobHeight;
    /**
     * Pixels per density-independent pixel, set in getDefault; every dp size in this class is
     * multiplied by it, so at density 3 the 15 dp grid spacing becomes 45 pixels.
     */
    private float px = 1;
    // 背景相關參數
    private int gBackgroundType = 1;
    /**
     * One-element arrays instead of plain ints, so the same storage can be handed to
     * WallpaperProcess and is still read here for text colours and for the extras sent to quiz
     * activities.
     */
    private final int[] gBackgroundAlpha = {180};
    private final int[] gBackgroundAlphaMarkColor = {1};
    // 雪花和櫻花
    private SnowEffect se = null;
    private SakuraEffect sakuraView = null;
    /**
     * gSnowEnable picks overlays in initialView: 1 adds snow, 2 adds sakura, 3 adds both, any
     * other value adds none. gSoundEnable equal to 1 allows the sound-pool effects.
     */
    private int gSnowEnable = 0, gSoundEnable = 1;
    /**
     * Transition style for entering quizzes and leaving this screen: 1 zooms, 2 slides, any other
     * value keeps the platform default.
     */
    private int gSwitchAnimator = 1;
    // 廣告顯示位置
    private int gAdsCoverType = 0;
    // cts for builder
    private ContextThemeWrapper cts = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light);
    /**
     * Answer time limit and allowed wrong answers are not used by this screen; they are only
     * forwarded to the quiz activity as extras.
     */
    private int gAnswerLimitTime = 20, gAnswerErrorTimes = 2;
    // 用來判斷背景按home鍵是否要暫停背景音樂或錄製 (包含切換Activity也會暫停)
    private boolean gSwitchToOtherActivity = false;
    // 所有高分
    private boolean gShowTotalScore = false;
    // GridView gGameTypeGridView to choose type and model
    private GridView gGameTypeGridView, gModelGridView;
    // 版型標題
    private int[] gModelTypeTitle = {R.string.label_model_one_exam,
            R.string.label_model_one_phone_more_exam,
            R.string.label_model_study,
            R.string.label_model_export_topic};
    /**
     * Same order as gModelTypeTitle but with a shorter label at index 1 for the compact mode
     * button; both arrays are indexed by mode grid position, not by gModelType.
     */
    private int[] gModelTypeTitleSimple = {R.string.label_model_one_exam,
            R.string.label_model_one_phone_more_exam_simple,
            R.string.label_model_study,
            R.string.label_model_export_topic};
    // 記錄類別和版型
    private int gGameTypeGridIndex = 0, gGameTypeGridIndexTemp = -1, gModelGridIndex = 0, gModelGridIndexTemp = -1;
    /**
     * Mode code read by startGame, switchToActivity and the adapters: 0 single player, 1 study, 2
     * several players on one phone, 3 topic export. Grid order differs, so ChooseModelAndTypeOk
     * maps grid index 1 to code 2 and grid index 2 to code 1.
     */
    private int gModelType = 0;
    private String gGameType = "ch";
    /**
     * Row index into baseData.gGameLevelData for the current subject; it differs from
     * gGameTypeGridIndex, see gGameTypeNumList.
     */
    private int gGameTypeNum = 2;
    // 類別代碼與對應的 baseData.gGameLevelData 索引
    private String[] gGameTypeList = {"ch", "eng", "geo", "history", "math", "science", "all"};
    /**
     * Parallel to gGameTypeList: the subject at grid index i reads data row gGameTypeNumList[i],
     * so "math" (grid index 4) reads gGameLevelData[0] and "ch" (grid index 0) reads
     * gGameLevelData[2].
     */
    private int[] gGameTypeNumList = {2, 1, 3, 4, 0, 5, 6};
    // 類型的多國語系參考
    private int gGameTypeTitleResID = R.string.label_vertical_ch;
    /**
     * Indexed by subject grid position and used for the type grid tiles and the subject score
     * label; the simple list below differs only in its last entry.
     */
    private int[] gGameTypeTitleList = {
            R.string.label_vertical_ch,
            R.string.label_vertical_eng,
            R.string.label_vertical_geo,
            R.string.label_vertical_history,
            R.string.label_vertical_math,
            R.string.label_vertical_science,
            R.string.label_vertical_all
    };
    // 多國語系參考, 不同的簡短名稱
    private int[] gGameTypeTitleSimpleList = {
            R.string.label_vertical_ch,
            R.string.label_vertical_eng,
            R.string.label_vertical_geo,
            R.string.label_vertical_history,
            R.string.label_vertical_math,
            R.string.label_vertical_science,
            R.string.label_vertical_all_simple
    };
    // 解鎖模式, -1代表沒有限制, 正數代表統合題目需要通過幾關
    private int[] gGameTypeLevelUnlockMode = {-1, -1, -1, -1, -1, -1, 20};
    // 總關卡數與已通過的關卡數
    private int gTotalLevelCount = 0, gPassLevelCount = 0;
    // 遊戲關卡選擇相關參數
    private int gGameLevel = 1;
    /**
     * gLevelId, gLevelScore and gLevelBestScore are parallel lists with one entry per saved row of
     * the current subject, filled together by getLevelIdAndScore, so index i of each describes the
     * same level. A level id absent from gLevelId means the level has no row yet.
     */
    private List<String> gLevelId = new ArrayList<String>();
    private List<Integer> gLevelScore = new ArrayList<Integer>(), gLevelBestScore = new ArrayList<Integer>();
    /**
     * Set when a tile starts an action and cleared on every way out (dialog buttons and cancels,
     * switchToActivity, the people dialog's cancel), so a second tap cannot open a second dialog
     * or activity while one is pending.
     */
    private boolean gAlreayClickFlag = false;
    /**
     * Best score of the tapped level, or 0 when it has no row or was just bought with a star;
     * startGame compares it with the pass threshold and switchToActivity forwards it.
     */
    private int gCurrentLevelBestScore;
    // 星星
    private int gStarNum = baseData.default_start_stars, gStarOldNum = 1, gAddStarNum = 0;
    /**
     * Digit images 0 to 9; starAddProcess picks entries by the ones and tens digits of the star
     * gain.
     */
    private int[] gStarPicResourceId = {R.drawable.star_0, R.drawable.star_1, R.drawable.star_2,
            R.drawable.star_3, R.drawable.star_4, R.drawable.star_5,
            R.drawable.star_6, R.drawable.star_7, R.drawable.star_8,
            R.drawable.star_9};
    /**
     * Ones-digit and tens-digit images that float up when stars are added; they are created once
     * in initialView and added to the star layout again on each animation.
     */
    private ImageView gAddStarImageView, gAddStarImageView10;
    // 解鎖用
    private View[] gLockImage;
    /**
     * Attached to the window in initialView and used only by the star-unlock dialog to shatter the
     * lock view recorded in gLockImage.
     */
    private ExplosionField gExplosionField;
    // 人數設置相關參數
    private int gPeopleNum = 2;
    /**
     * Player ids in the peopleInfo table, -1 meaning the name has no row yet;
     * savePeopleInfoPreference gives each -1 slot it processes a new id.
     */
    private int gPeopleID1 = -1, gPeopleID2 = -1, gPeopleID3 = -1, gPeopleID4 = -1;
    private int gPeopleWinNum1 = 0, gPeopleWinNum2 = 0, gPeopleWinNum3 = 0, gPeopleWinNum4 = 0;
    private String gPeopleName1, gPeopleName2, gPeopleName3, gPeopleName4;
    /**
     * All saved player names sorted by name, or null when none are saved; the pick-name buttons
     * test for null and show a hint instead of an empty list.
     */
    private String[] gPeopleNameArray;
    private EditText gPeopleNameEdit1, gPeopleNameEdit2, gPeopleNameEdit3, gPeopleNameEdit4;
    private View gPeopleNameLayout3, gPeopleNameLayout4;
    private Spinner gPeopleNumList;
    /**
     * Kept in a field because the OK, cancel and onCancel handlers created inside
     * openPeopleSetupDialog dismiss it after it has been built.
     */
    AlertDialog peopleSetupDialog;
    // typeSelectDialog
    AlertDialog typeSelectDialog;
    // df for 數字format
    DecimalFormat df = new DecimalFormat();

    // 在其他 activity 回來後的 activity request code
    private final int OTHER_LEVEL_ACTIVITY = 0;

    /**
     * Order matters here: getDefault fills the shared baseData values, including the database
     * name, before readPreference and readPeopleInfoPreference open the database, and the window
     * feature is requested before initial calls setContentView, because the platform rejects
     * feature requests once content has been set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 只允許手機直立模式, 不要允許轉成平版大小
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 抓取預設值
        getDefault();
        // 讀取 Preference 設定
        readPreference();
        // Loads the last multi-player count, ids and names before the view exists, so the people
        // dialog can prefill its fields later.
        readPeopleInfoPreference();
        // 隱藏狀態列
        Window win = this.getWindow();
        // Hides the status bar; with the cutout mode below, content starts at the very top edge,
        // which is why initialView pads the root layout by baseModel.gCutoutHeight.
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 針對 android P 以上版本全部畫面顯示 (新增這段就可以全部畫面延伸顯示)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android 9 the window may draw into the display cutout on every edge; the
            // padding applied in initialView keeps the controls below it.
            win.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        }
        // 去除 title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 初始化
        initial();

        // 設定要處理廣告的資訊
        if (gShowInterstitialAdsPerGame > 0) {
            // 有使用廣告, 且有網路的情況下, 讀取廣告程式
            ConnectivityManager cm =
                    (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Mobile ads are initialized only when an ad rate is configured and a network is
            // available; without a network onBackPressed simply leaves.
            if (Network.checkNetworkStatus(cm)) {
                // 初始化廣告活動
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
            }
        }
    }

    /**
     * Only defers to the superclass; orientation is fixed to portrait in onCreate, so layout sizes
     * computed in getDefault stay valid.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Restarts the shared background music whenever this screen becomes visible, including after a
     * quiz activity returns.
     */
    @Override
    protected void onStart() {
        // 播放音樂
        if (MyMusic.mp != null) {
            // 進入Activity後播放音樂
            MyMusic.mp.start();
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Music is paused only when the screen is hidden for some other reason; switchToActivity
        // and GameOverProcessAfterShowAds set gSwitchToOtherActivity so playback continues across
        // those transitions.
        if (!gSwitchToOtherActivity) {
            if (MyMusic.mp != null) {
                if (MyMusic.mp.isPlaying()) {
                    // 離開Activity後暫停播放音樂
                    MyMusic.mp.pause();
                }
            }
        }
        super.onStop();
    }

    /**
     * Back has three outcomes: close an open floating menu, ignore the press while an ad load is
     * pending, or leave the screen, possibly after an interstitial ad.
     */
    @Override
    public void onBackPressed() {
        // 檢查是否有Fab鍵還是擴充的
        if (fabMenu != null && fabMenu.isOpened()) {
            // 進行關閉的動作
            fabMenu.close(true);
            return;
        }

        // 防呆
        if (gReturnFlag) {
            // gReturnFlag is true from loadInterstitialAd until the load fails or the screen
            // closes, so repeated back presses cannot start a second load.
            return;
        }

        // With an ad rate of 0 no ad is involved and the screen closes at once.
        if (gShowInterstitialAdsPerGame == 0) {
            GameOverProcessAfterShowAds();
        } else {
            // 廣告已載入就顯示, 否則有網路時先載入廣告, 沒網路就直接離開
            if (mInterstitialAd != null) {
                // Leaving then happens in the ad's dismissed or failed-to-show callback, both of
                // which call GameOverProcessAfterShowAds.
                mInterstitialAd.show(this);
            } else {
                // 檢查有無網路
                ConnectivityManager cm =
                        (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                if (Network.checkNetworkStatus(cm)) {
                    // Passing true makes the load callback show the ad as soon as it arrives, with
                    // a progress dialog covering the wait.
                    loadInterstitialAd(true);
                } else {
                    // Offline, the ad step is skipped and the screen closes directly.
                    GameOverProcessAfterShowAds();
                }
            }
        }
    }

    /**
     * Stops the snow and sakura effects, frees the sound pool and disconnects game services before
     * destruction; setting soundPool to null lets initialData build a fresh pool if it runs again.
     */
    @Override
    protected void onDestroy() {
        // 停止特效
        if (se != null) {
            se.setSnowDisabled();
        }
        if (sakuraView != null) {
            sakuraView.setSakuraDisabled();
        }
        // 釋放音效資源
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        // 中斷 google play game services
        MyGameServices.disconnect();
        super.onDestroy();
    }

    /**
     * Data is loaded before the view is built because initialView formats the score sums and the
     * level adapter reads the lists filled by initialData; game services are started last, once
     * the views exist.
     */
    private void initial() {
        // 初始化相關設定
        initialData();
        initialView();
        // 設定音效
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // 初始化 google play game services
        MyGameServices.initialGameService(this);
    }

    // 初始化遊戲資料設定
    private void initialData() {
        // 不用切換到別的 activity
        gSwitchToOtherActivity = false;
        // 先搜尋該 type 關卡得分
        getLevelIdAndScore();
        // 建立 sound pool
        if (soundPool == null) {
            // pool 可同時播放數量, 串流類型, 類型預設0
            soundPool = new SoundPool(SOUND_COUNT, AudioManager.STREAM_MUSIC, 0);
            // The four samples are loaded only when no pool exists; initialData also runs after
            // each quiz returns and on some dialog cancels, and the null check keeps the existing
            // pool and map instead of loading the samples again.
            soundPoolMap = new HashMap<Integer, Integer>();
            soundPoolMap.put(0, soundPool.load(this, R.raw.button_click, 1));
            soundPoolMap.put(1, soundPool.load(this, R.raw.switch_activity, 1));
            soundPoolMap.put(2, soundPool.load(this, R.raw.pyo1, 1));
            soundPoolMap.put(3, soundPool.load(this, R.raw.explosion_sound, 1));
        }
    }

    // 初始化畫面物件
    private void initialView() {
        // Every later findViewById in initialView looks into this layout, so it is set before
        // anything else.
        setContentView(R.layout.level_selector_layout);

        // set top any bottom blank height
        ll = (RelativeLayout) findViewById(R.id.mainContentForLevel);
        // 設定最上方的位置
        ll.setPadding(0, baseModel.gCutoutHeight, 0, baseModel.gBottomNavigatorHeight);

        // 設定數字格式
        df.applyPattern("#,###");

        // set snow effect
        if (gSnowEnable == 1 || gSnowEnable == 3) {
            // 雪花特效設置
            se = new SnowEffect(this, gScreenWidth, gAvailableHeight, 100,
                    ((gSnowEnable == 1) || (gSnowEnable == 3)), true);
            // The snow view is laid over the whole content using the available height from
            // getDefault; the sakura view below is added the same way, so with value 3 both
            // overlays are present.
            addContentView(se, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        }

        // set sakura effect
        if (gSnowEnable == 2 || gSnowEnable == 3) {
            sakuraView = new SakuraEffect(this, gScreenWidth, gAvailableHeight,
                    (gSnowEnable == 2) || (gSnowEnable == 3));
            addContentView(sakuraView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        }

        // set random background image
        changeBackgroundType(gBackgroundType, true);

        // add level grid & level image
        createLevelGrid();

        // show star num
        starShowProcess();

        // new a star imageView
        gAddStarImageView = new ImageView(this);
        gAddStarImageView10 = new ImageView(this);
        // Stars earned in a previous quiz but not yet shown are animated after a 200 ms delay,
        // after initialView has returned and the star layout is in place.
        if (gAddStarNum > 0) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    starAddProcess();
                }
            }, 200);
        }

        // 建立 gLockImage
        gLockImage = new View[baseData.gGameLevelData[gGameTypeNum].length];

        // 解鎖用 for ExplosionField
        gExplosionField = ExplosionField.attach2Window(this);

        // 設定 typeTitle
        TextView levelTypeTitle = (TextView) findViewById(R.id.levelTypeTitle);
        // Index 0 is used because the first subject is the one selected when the screen opens;
        // ChooseModelAndTypeOk rewrites this title with the selected index later.
        String gameTypeTitle = getString(gGameTypeTitleSimpleList[0]);
        levelTypeTitle.setText(gameTypeTitle);

        // 設定類別按鈕
        Button typeSelectButton = (Button) findViewById(R.id.typeSelectButton);
        // Subject button shows the subject name in bold light cyan followed by a small down
        // triangle; ChooseModelAndTypeOk rebuilds the same markup when the subject changes.
        typeSelectButton.setText(
                Html.fromHtml(
                        "<font color='#88FFFF'>" +
                                "<b>" + getString(gGameTypeTitleSimpleList[0]) + "</b>" +
                                "</font>" +
                                "&nbsp;&nbsp;<small>\u25BC</small>"
                ));
        typeSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show choose type dialog
                OpenTypeSelectDialog();
            }
        });

        // 設定模式按鈕
        Button modelSelectButton = (Button) findViewById(R.id.modelSelectButton);
        modelSelectButton.setText(
                Html.fromHtml(
                        "<font color='#88FFFF'>" +
                                "<b>" +
                                getString(gModelTypeTitleSimple[gModelGridIndex]) +
                                "</b>" +
                                "</font>" +
                                "&nbsp;&nbsp;<small>\u25BC</small>"
                ));
        // Builds a fresh one-column mode picker on each tap. Tapping a tile applies and dismisses
        // it; the cancel button only dismisses, while back or an outside tap fires onCancel
        // instead.
        modelSelectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show dialog: choose model
                AlertDialog.Builder chooseModelDialog = new AlertDialog.Builder(cts)
                        .setTitle(
                                getString(R.string.label_type_model_select) +
                                        "【" +
                                        getString(R.string.label_model_title) +
                                        "】")
                        .setView(createTypeAndModelSelectorGrid("model"))
                        .setNegativeButton(getString(R.string.button_cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // do nothing
                                    }
                                })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            // gModelGridIndexTemp was reset to the current mode when the grid was
                            // built and is unchanged after a cancel, so this call keeps the mode
                            // and only refreshes labels and the level grid.
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // go pick it up
                                ChooseModelAndTypeOk("model");
                            }
                        });
                // create dialog
                typeSelectDialog = chooseModelDialog.create();
                // set window animation
                typeSelectDialog.getWindow().getAttributes()
                        .windowAnimations = R.style.DialogAnimations_Default;
                // set dialog window dim amount
                typeSelectDialog.getWindow().setDimAmount(0.3f);
                // show dialog
                typeSelectDialog.show();
            }
        });

        // 顯示類別總得分
        gTypeSumScoreText = findViewById(R.id.typeSumScoreText);
        // Subject score label; spaces are removed from the subject title before it is placed into
        // the label format, then the formatted sum goes on a second line.
        String sumScoreText =
                getString(R.string.label_score_type,
                        getString(gGameTypeTitleResID).replace(" ", "")) + "\n" +
                        df.format(gTypeSumScore);
        gTypeSumScoreText.setText(sumScoreText);

        // White text is used on background type 0, and on type 1 when the mark colour flag is 0;
        // other combinations keep the colour from the layout.
        if (gBackgroundType == 0 ||
                ((gBackgroundType == 1) && (gBackgroundAlphaMarkColor[0] == 0))) {
            gTypeSumScoreText.setTextColor(Color.WHITE);
        }

        // 顯示當下是多少得分
        LinearLayout typeSumScoreLayout = (LinearLayout) findViewById(R.id.typeSumScoreLayout);
        // The score area takes taps but does nothing with them.
        typeSumScoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // 顯示總得分
        gTotalScoreText = findViewById(R.id.totalScoreText);
        // Total over every subject, formatted with the same #,### pattern as the subject sum.
        String totalScoreText = getString(R.string.label_score_total) + "\n" + df.format(gTotalScore);
        gTotalScoreText.setText(totalScoreText);

        if (gBackgroundType == 0 ||
                ((gBackgroundType == 1) && (gBackgroundAlphaMarkColor[0] == 0))) {
            gTotalScoreText.setTextColor(Color.WHITE);
        }

        // 顯示當下是多少得分
        LinearLayout totalScoreLayout = (LinearLayout) findViewById(R.id.totalScoreLayout);
        totalScoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // 不試算所有高分, 直接拿掉
        if (!gShowTotalScore) {
            // Hidden unless the launching intent sets showTotalScore; the sums are still computed
            // and updated after each quiz.
            View totalSumScoreLayout = findViewById(R.id.sumScoreLayout);
            totalSumScoreLayout.setVisibility(View.GONE);
        }

        // 設定未解鎖的遊戲過關模式文字
        SetupUnlockModeText();

        // open type select dialog
        OpenTypeSelectDialog();
    }

    // 抓取 SQLite 裡面的關卡與得過的分數
    private void getLevelIdAndScore() {
        // 抓取遊戲記錄
        dbPreferenceAdapter pref = new dbPreferenceAdapter(this,
                baseData.gPreferenceDB, null, baseData.gVersion);
        // Reads game_level_id, score and best_score for every saved level of the current subject;
        // gGameType holds one of the gGameTypeList codes, or its initial value "ch".
        Cursor c = pref.select("select game_level_id, score, best_score "
                + " from gameTypeLevelStatus where game_type = '" + gGameType + "'");
        // The lists are cleared first because this runs again on each subject change and each
        // return from a quiz; without clearing, rows of the previous subject would stay in the
        // lists.
        gLevelId.clear();
        gLevelScore.clear();
        gLevelBestScore.clear();
        // An empty result leaves all three lists empty, so every level of the subject counts as
        // having no row and only the unlock rules can open it.
        if (c.getCount() > 0) {
            c.moveToFirst();
            if (c != null) {
                do {
                    gLevelId.add(c.getString(
                            c.getColumnIndexOrThrow("game_level_id"))
                    );
                    gLevelScore.add(c.getInt(
                            c.getColumnIndexOrThrow("score"))
                    );
                    gLevelBestScore.add(c.getInt(
                            c.getColumnIndexOrThrow("best_score"))
                    );
                } while (c.moveToNext());
            }
        }
        c.close();

        // 獲得類別單科的累積總分
        c = pref.select("select sum(best_score) as total_score " +
                " from gameTypeLevelStatus where game_type = '" + gGameType + "'");
        // The sum query is expected to return one row whose value becomes the subject total; if no
        // row came back, the previous total would stay in gTypeSumScore.
        if (c == null || c.getCount() <= 0) {
        } else {
            c.moveToFirst();
            // 累積總分
            gTypeSumScore = c.getInt(
                    c.getColumnIndexOrThrow("total_score")
            );
        }
        c.close();

        // 獲得所有類別的累積總分
        c = pref.select("select sum(best_score) as total_score " +
                " from gameTypeLevelStatus");
        // Same handling for the total over every subject, which ignores gGameType.
        if (c == null || c.getCount() <= 0) {
        } else {
            c.moveToFirst();
            // 累積總分
            gTotalScore = c.getInt(
                    c.getColumnIndexOrThrow("total_score")
            );
        }
        c.close();

        pref.close();
    }

    // 開啟 type 選擇 對話盒
    private void OpenTypeSelectDialog() {
        // show dialog: choose type
        AlertDialog.Builder chooseTypeDialog = new AlertDialog.Builder(cts)
                .setTitle(
                        getString(R.string.label_type_model_select) +
                                "【" +
                                getString(R.string.label_type_title) +
                                "】")
                .setView(createTypeAndModelSelectorGrid("type"))
                .setNegativeButton(getString(R.string.button_cancel),
                        new DialogInterface.OnClickListener() {
                            // This button only dismisses, which does not fire the
                            // OnCancelListener; that listener runs for back or an outside tap.
                            public void onClick(DialogInterface dialog, int id) {
                                // do nothing
                            }
                        })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Also runs when the picker opened at start-up is backed out of;
                    // gGameTypeGridIndexTemp still equals the current index, so the first subject
                    // is applied and the labels and grid are refreshed.
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // go pick it up
                        ChooseModelAndTypeOk("type");
                    }
                });
        // create dialog
        typeSelectDialog = chooseTypeDialog.create();
        // set window animation
        typeSelectDialog.getWindow().getAttributes()
                .windowAnimations = R.style.DialogAnimations_Default;
        // set dialog window dim amount
        typeSelectDialog.getWindow().setDimAmount(0.3f);
        // show dialog
        typeSelectDialog.show();
    }

    // show type and model select grid
    private View createTypeAndModelSelectorGrid(String kind) {
        // Inflates one of three layouts by kind ("type", "model" or "both"); any other kind leaves
        // gridLayout null and null is returned. Each grid set up here first copies the committed
        // index into its Temp field, which the adapters use to colour the current choice blue.
        View gridLayout = null;

        // creat element controller
        if (kind.equals("both")) {
            gridLayout = LayoutInflater.from(cts).
                    inflate(R.layout.level_select_choose_both_layout, null);
        } else if (kind.equals("type")) {
            gridLayout = LayoutInflater.from(cts).
                    inflate(R.layout.level_select_choose_type_layout, null);
        } else if (kind.equals("model")) {
            gridLayout = LayoutInflater.from(cts).
                    inflate(R.layout.level_select_choose_model_layout, null);
        }

        // set type grid view
        if (kind.equals("type") || kind.equals("both")) {
            gGameTypeGridView = (GridView) gridLayout.findViewById(R.id.typeGrid);
            // Two columns of subject tiles; spacing and padding are given in dp and converted with
            // px.
            gGameTypeGridView.setNumColumns(2);
            gGameTypeGridView.setGravity(Gravity.CENTER);
            // 記錄類別位置
            gGameTypeGridIndexTemp = gGameTypeGridIndex;

            // The adapter reads gGameTypeGridIndexTemp while drawing, so the copy above has to be
            // made before the grid is shown.
            gGameTypeGridView.setAdapter(new levelSelectorProgram.TypeSelectorGridAdapter());
            gGameTypeGridView.setHorizontalSpacing((int) (15.0f * px));
            gGameTypeGridView.setVerticalSpacing((int) (20.0f * px));
            gGameTypeGridView.setPadding((int) (15.0f * px), (int) (15.0f * px),
                    (int) (15.0f * px), (int) (15.0f * px));
        }

        // set model grid view
        if (kind.equals("model") || kind.equals("both")) {
            gModelGridView = (GridView) gridLayout.findViewById(R.id.modelGrid);
            // The mode picker on its own uses one column; in the combined layout it shares the
            // width and uses two.
            if (kind.equals("model")) {
                gModelGridView.setNumColumns(1);
            } else {
                gModelGridView.setNumColumns(2);
            }
            gModelGridView.setGravity(Gravity.CENTER);
            // 記錄模式位置
            gModelGridIndexTemp = gModelGridIndex;

            // The mode adapter likewise reads gModelGridIndexTemp to mark the current mode.
            gModelGridView.setAdapter(new levelSelectorProgram.ModelSelectorGridAdapter());
            gModelGridView.setHorizontalSpacing((int) (15.0f * px));
            gModelGridView.setVerticalSpacing((int) (20.0f * px));
            gModelGridView.setPadding((int) (15.0f * px), (int) (15.0f * px),
                    (int) (15.0f * px), (int) (15.0f * px));
        }

        return gridLayout;
    }

    // 載入關卡明細
    private void createLevelGrid() {
        // The level grid is built only here, from initialView; later subject or mode changes call
        // notifyDataSetChanged, and getCount reads gGameTypeNum each time.
        gridView = new GridView(this);
        gridView.setNumColumns(2);
        gridView.setGravity(Gravity.CENTER);
        gridView.setAdapter(new LevelGridAdapter());

        // This local shadows the ll field and refers to the grid container, not the root layout.
        LinearLayout ll = (LinearLayout) findViewById(R.id.gridContent);
        ll.addView(gridView);
    }

    // 設定未解鎖的遊戲過關模式文字
    private void SetupUnlockModeText() {
        // 檢查遊戲是否有解鎖的需求
        if (gGameTypeLevelUnlockMode[gGameTypeGridIndex] < 0) {
            // The text is hidden for subjects with a negative requirement and once gPassLevelCount
            // reaches the requirement; for the "all" subject that means 20 passed levels across
            // every subject.
            TextView unlockModeTextView = (TextView) findViewById(R.id.unlockModeText);
            unlockModeTextView.setVisibility(View.GONE);
        } else {
            TextView unlockModeTextView = (TextView) findViewById(R.id.unlockModeText);
            if (gPassLevelCount >= gGameTypeLevelUnlockMode[gGameTypeGridIndex]) {
                unlockModeTextView.setVisibility(View.GONE);
            } else {
                // Example with 120 levels defined, requirement 20 and 7 passes: it shows 118
                // levels (two are subtracted), 20 for the first named level, 21 for the second and
                // 7 passed. The +1 matches LevelGridAdapter, where position p needs requirement +
                // p passes.
                unlockModeTextView.setVisibility(View.VISIBLE);
                // 總共幾題準備出
                String unlockText = "<br>" +
                        getString(R.string.label_total_level_count) + ": <b><font color='#FF0000'>" +
                        (gTotalLevelCount - 2) + "</font></b><br>" +   // 扣掉綜合題目與自訂題目
                        getString(R.string.label_unlock_need_count, "綜合題目") +
                        ": <b><font color='#FF0000'>" + gGameTypeLevelUnlockMode[gGameTypeGridIndex] +
                        "</font></b><br>" +
                        getString(R.string.label_unlock_need_count, "自訂題目")+
                        ": <b><font color='#FF0000'>" + (gGameTypeLevelUnlockMode[gGameTypeGridIndex] + 1) +
                        "</font></b><br>" +
                        getString(R.string.label_pass_level_count) +
                        ": <b><font color='#0000FF'>" + gPassLevelCount + "</font></b><br>";
                unlockModeTextView.setText(Html.fromHtml(unlockText));
            }
        }
    }

    // 開始進入遊戲, 或是顯示遊戲資訊
    private void startGame(boolean reloadInitialData) {
        // 先檢查自訂考題有無資料
        if (baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][0].equals("custom_topic") &&
                gModelType != 1) {
            // 檢查有無自訂題目
            dbPreferenceAdapter pref = new dbPreferenceAdapter(levelSelectorProgram.this,
                    baseData.gPreferenceDB, null, baseData.gVersion);
            // Counts custom topics before the custom level is opened. Study mode (code 1) is
            // excluded because there the custom level opens mainProgram_custom_edit rather than a
            // quiz.
            Cursor topicCnt = pref.select("select count(*) as topic_cnt" +
                    " from customTopicInfo");
            // If the count query returns no row, cnt stays 0 and the no-topics dialog is shown.
            int cnt = 0;
            if (topicCnt != null && topicCnt.getCount() > 0) {
                topicCnt.moveToFirst();

                if (topicCnt != null) {
                    do {
                        cnt = topicCnt.getInt(
                                topicCnt.getColumnIndexOrThrow("topic_cnt"));
                    } while (topicCnt.moveToNext());
                }
            }
            topicCnt.close();
            pref.close();

            // 無資料就顯示
            if (cnt == 0) {
                // Both ways of closing this dialog clear gAlreayClickFlag so tiles respond again;
                // the method returns before any mode handling.
                AlertDialog noCustomTopicDialog = new AlertDialog.Builder(cts)
                        .setTitle(getString(R.string.dialog_title_info))
                        .setMessage(Html.fromHtml(getString(R.string.message_custom_no_topic)))
                        .setPositiveButton(getString(R.string.button_understand),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        gAlreayClickFlag = false;
                                    }
                                })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                gAlreayClickFlag = false;
                            }
                        })
                        .create();
                noCustomTopicDialog.getWindow().getAttributes()
                        .windowAnimations = R.style.DialogAnimations_Default;
                noCustomTopicDialog.show();

                return;
            }
        }

        // 再檢查 game mode
        if (gModelType == 0) {     // 單人作答模式
            // show dialog
            LinearLayout levelShowLayout = (LinearLayout) findViewById(R.id.levelShowLayout);
            // 顯示解鎖過關條件
            if (Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][5]) >= 2) {
                ((TextView) findViewById(R.id.classic_desc)).setText(
                        Html.fromHtml(
                                "過關條件：<font color='#FF0000'>" +
                                        baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][2].
                                                replace("xxx",
                                                        baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][3]) +
                                        "</font><br><br>" +
                                        getString(R.string.label_level_has) + " " +
                                        "<font color='#FF0000'>" +
                                        baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][5] +
                                        "</font> " + getString(R.string.label_classic)
                        )
                );
            } else {
                ((TextView) findViewById(R.id.classic_desc)).setText(
                        Html.fromHtml(
                                "過關條件：<font color='#FF0000'>" +
                                        baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][2].
                                                replace("xxx",
                                                        baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][3]) +
                                        "</font>"
                        )
                );
            }
            // The panel just filled shows the pass condition from column 2 with its xxx
            // placeholder replaced by the column 3 threshold, plus the column 5 count when that is
            // 2 or more; it fades in over 750 ms before the quiz starts.
            levelShowLayout.setVisibility(View.VISIBLE);
            // 產生動畫
            AlphaAnimation a = new AlphaAnimation(0.0f, 1.0f);
            // 設置動畫播放完成時間
            a.setDuration(750);
            // 設置重複次數
            a.setRepeatCount(0);
            // 把動畫代入到 view 裡面
            levelShowLayout.setAnimation(a);
            // 開始播放動畫
            a.start();
            // 處理動畫完成後的操作
            a.setAnimationListener(new AlphaAnimation.AnimationListener() {
                // 動畫從開始結束重複時會call 這副函數
                public void onAnimationRepeat(Animation arg0) {
                }

                // 動畫開始時會call 這副函數
                public void onAnimationStart(Animation arg0) {
                }

                // 動畫結束時會call 這副函數
                public void onAnimationEnd(Animation arg0) {
                    try {
                        // 停留 1.25 秒再進入關卡
                        Thread.sleep(1250);
                    } catch (Exception e) {
                        // do nothing
                    }
                    // gStarOldNum records the star count before the quiz, so onActivityResult can
                    // tell whether the stored count changed while the quiz ran.
                    gStarOldNum = gStarNum;
                    findViewById(R.id.levelShowLayout).setVisibility(View.INVISIBLE);
                    switchToActivity(gGameType, gGameTypeNum, gGameLevel, gCurrentLevelBestScore);
                }
            });
        } else if (gModelType == 1) {   // 學習模式
            // 如果是學習模式的話, 就進入詳盡解析
            if (!baseData.gAppPayment &&
                    !baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][0].equals("custom_topic") &&
                    gStudyNeedPass &&
                    gCurrentLevelBestScore <
                            Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][3])) {
                // Refused in study mode: gAppPayment is false, the level is not the custom one,
                // gStudyNeedPass is set and the best score is below the column 3 threshold. The
                // click flag is cleared so tiles respond while the message shows.
                gAlreayClickFlag = false;
                // True only on the star-unlock path, where the level row was just inserted;
                // re-reading makes the lists include that row.
                if (reloadInitialData) {
                    // 重新再抓一次資料, 強制更新unlock狀態
                    initialData();
                }
                baseModel.showDialog(cts,
                        getString(R.string.dialog_title_info),
                        getString(R.string.message_level_study_need_pass,
                                baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][1]));
            } else {
                // A paid build, the custom level, gStudyNeedPass false or an already passed level
                // opens the study activity directly.
                switchToActivity(gGameType, gGameTypeNum, gGameLevel, gCurrentLevelBestScore);
            }
        } else if (gModelType == 2) {   // 多人搶答模式
            // 建立設定人數與名稱的對話盒
            openPeopleSetupDialog();
        } else if (gModelType == 3) {   // 匯出題目模式
            // 直接進入
            switchToActivity(gGameType, gGameTypeNum, gGameLevel, gCurrentLevelBestScore);
        }
    }

    // 進入個別的 Activity
    private void switchToActivity(String gameType, int gameTypeNum, int gameLevel, int bestScore) {
        // Picks the quiz activity from the subject code and the level id in column 0 of the level
        // row, forwards every setting as an extra and starts it for a result under
        // OTHER_LEVEL_ACTIVITY.
        Intent intent = null;
        gAlreayClickFlag = false;
        // Set before starting the activity so onStop keeps the music playing across the switch;
        // onActivityResult clears it on return.
        gSwitchToOtherActivity = true;

        // Chinese-subject level ids each map to their own activity; only "idiom" and "same" also
        // send a gameSubType.
        if (gameType.equals("ch")) {
            if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("idiom")) {
                // Activities serving several level ids receive the id as gameSubType; the "same"
                // level below sends the fixed value "same_reverse" instead.
                intent = new Intent(this, mainProgram_ch_proverb.class);
                intent.putExtra("gameSubType", baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0]);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("same")) {
                intent = new Intent(this, mainProgram_ch_same_reverse.class);
                intent.putExtra("gameSubType", "same_reverse");
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ch_word_error")) {
                intent = new Intent(this, mainProgram_ch_word_error.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ch_word_say")) {
                intent = new Intent(this, mainProgram_ch_word_say.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("tang_poems")) {
                intent = new Intent(this, mainProgram_tang_poems.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("travel_west")) {
                intent = new Intent(this, mainProgram_travel_west.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("three_word")) {
                intent = new Intent(this, mainProgram_three_word.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("disciple_rule")) {
                intent = new Intent(this, mainProgram_disciple_rule.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("analects")) {
                intent = new Intent(this, mainProgram_analects.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("zhongyong")) {
                intent = new Intent(this, mainProgram_zhongyong.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("university")) {
                intent = new Intent(this, mainProgram_university.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("filial")) {
                intent = new Intent(this, mainProgram_filial.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("thousand_char")) {
                intent = new Intent(this, mainProgram_thousand_char.class);
            }
        } else if (gameType.equals("eng")) {
            // Three English level ids share mainProgram_eng and are told apart by gameSubType; the
            // two picture ids share mainProgram_eng_img the same way.
            if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("chToEn") ||
                    baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("enToCh") ||
                    baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("hearing_text")) {
                intent = new Intent(this, mainProgram_eng.class);
                intent.putExtra("gameSubType", baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0]);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("verbThree")) {
                intent = new Intent(this, mainProgram_eng_verb.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("wordsEnChMap")) {
                intent = new Intent(this, mainProgram_eng_words.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("wordToPic") ||
                    baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("hearing_pic")) {
                intent = new Intent(this, mainProgram_eng_img.class);
                intent.putExtra("gameSubType", baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0]);
            }
        } else if (gameType.equals("math")) {
            // "complex" goes to mainProgram_math, while "mirror", "rotate" and "loss" share
            // mainProgram_math_complex with gameSubType.
            if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("complex")) {
                intent = new Intent(this, mainProgram_math.class);
                intent.putExtra("gameSubType", baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0]);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("volumn")) {
                intent = new Intent(this, mainProgram_math_volumn.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("mirror") ||
                    baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("rotate") ||
                    baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("loss")) {
                intent = new Intent(this, mainProgram_math_complex.class);
                intent.putExtra("gameSubType", baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0]);
            }
        } else if (gameType.equals("science")) {
            if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("science_man")) {
                intent = new Intent(this, mainProgram_science_man.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("organism")) {
                intent = new Intent(this, mainProgram_organism.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("earth")) {
                intent = new Intent(this, mainProgram_earth.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("solaris")) {
                intent = new Intent(this, mainProgram_solaris.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("stars")) {
                intent = new Intent(this, mainProgram_stars.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("comp_period")) {
                intent = new Intent(this, mainProgram_comp_period.class);
            }
        } else if (gameType.equals("geo")) {
            // The four world_max ids share one activity, as do "taiwan" and "world"; every other
            // geography id has its own.
            if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("world_max_m") ||
                    baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("world_max_r") ||
                    baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("world_max_l") ||
                    baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("world_max_w")) {
                intent = new Intent(this, mainProgram_geo_min_max.class);
                intent.putExtra("gameSubType", baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0]);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("taiwan") ||
                    baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("world")) {
                intent = new Intent(this, mainProgram_geo.class);
                intent.putExtra("gameSubType", baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0]);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("tw_geo")) {
                intent = new Intent(this, mainProgram_geo_tw.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ch_max")) {
                intent = new Intent(this, mainProgram_geo_ch_max.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("taiwan_pic")) {
                intent = new Intent(this, mainProgram_geo_pic_taiwan.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ch_pic")) {
                intent = new Intent(this, mainProgram_geo_pic_china.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("world_pic")) {
                intent = new Intent(this, mainProgram_geo_pic_world.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("place_name_map")) {
                intent = new Intent(this, mainProgram_geo_place_map.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("country_city")) {
                intent = new Intent(this, mainProgram_geo_country_city.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("country_flag")) {
                intent = new Intent(this, mainProgram_geo_country_flag.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("country_shape")) {
                intent = new Intent(this, mainProgram_geo_country_shape.class);
            }
        } else if (gameType.equals("history")) {
            if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ht_tw")) {
                intent = new Intent(this, mainProgram_history_tw.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ht_ch")) {
                intent = new Intent(this, mainProgram_history_ch.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ht_ch_zhou")) {
                intent = new Intent(this, mainProgram_history_ch_zhou.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ht_ch_han")) {
                intent = new Intent(this, mainProgram_history_ch_han.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ht_ch_three")) {
                intent = new Intent(this, mainProgram_history_ch_three.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ht_ch_tang")) {
                intent = new Intent(this, mainProgram_history_ch_tang.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ht_ch_song")) {
                intent = new Intent(this, mainProgram_history_ch_song.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ht_ch_ming")) {
                intent = new Intent(this, mainProgram_history_ch_ming.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ht_ch_qing")) {
                intent = new Intent(this, mainProgram_history_ch_qing.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("ht_world")) {
                intent = new Intent(this, mainProgram_history_world.class);
            }
        } else if (gameType.equals("all")) {
            // In the "all" subject, "custom_edit" opens the editor whatever the mode.
            if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("all_total")) {
                intent = new Intent(this, mainProgram_all.class);
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("custom_topic")) {
                // In study mode (code 1) the custom level opens the editor; every other mode plays
                // the custom quiz.
                if (gModelType != 1) {  // not custom edit mode
                    intent = new Intent(this, mainProgram_custom.class);
                } else {    // set custom_edit mode for editing custom topic contents
                    intent = new Intent(this, mainProgram_custom_edit.class);
                }
            } else if (baseData.gGameLevelData[gameTypeNum][gameLevel - 1][0].equals("custom_edit")) {
                intent = new Intent(this, mainProgram_custom_edit.class);
            }
        }

        // 傳 Message 給下一個 Activity
        intent.putExtra("backgroundType", gBackgroundType);
        // These extras carry this screen's background, effect, sound, animation and answer
        // settings so the quiz activity is shown with the same choices.
        intent.putExtra("backgroundAlpha", gBackgroundAlpha[0]);
        intent.putExtra("backgroundAlphaMarkColor", gBackgroundAlphaMarkColor[0]);
        intent.putExtra("snowEnable", gSnowEnable);
        intent.putExtra("soundEnable", gSoundEnable);
        intent.putExtra("gameType", gameType);
        intent.putExtra("gameTypeNum", gameTypeNum);
        intent.putExtra("gameLevel", gameLevel);
        intent.putExtra("bestScore", bestScore);
        intent.putExtra("switchAnimator", gSwitchAnimator);
        intent.putExtra("coverAdsType", gAdsCoverType);
        intent.putExtra("answerLimitTime", gAnswerLimitTime);
        intent.putExtra("answerErrorTimes", gAnswerErrorTimes);
        intent.putExtra("starNum", gStarNum);
        intent.putExtra("modelType", gModelType);
        intent.putExtra("studyNeedPass", gStudyNeedPass);
        // isPass compares the best score with the column 3 threshold: with threshold 80, a best of
        // 85 gives true, and the 0 used after a star unlock gives false.
        intent.putExtra("isPass",
                (bestScore >= Integer.parseInt(baseData.gGameLevelData[gameTypeNum][gameLevel - 1][3])));
        // People fields are sent in every mode; outside multi-player mode they carry whatever was
        // last loaded or chosen.
        intent.putExtra("peopleNum", gPeopleNum);
        intent.putExtra("peopleID1", gPeopleID1);
        intent.putExtra("peopleID2", gPeopleID2);
        intent.putExtra("peopleID3", gPeopleID3);
        intent.putExtra("peopleID4", gPeopleID4);
        intent.putExtra("peopleName1", gPeopleName1);
        intent.putExtra("peopleName2", gPeopleName2);
        intent.putExtra("peopleName3", gPeopleName3);
        intent.putExtra("peopleName4", gPeopleName4);
        intent.putExtra("peopleWinNum1", gPeopleWinNum1);
        intent.putExtra("peopleWinNum2", gPeopleWinNum2);
        intent.putExtra("peopleWinNum3", gPeopleWinNum3);
        intent.putExtra("peopleWinNum4", gPeopleWinNum4);
        // Request code 0 lets onActivityResult recognise a return from any quiz activity.
        startActivityForResult(intent, OTHER_LEVEL_ACTIVITY);

        // 設定切換畫面特效, 先後順序應該是 enter anim 再來 exit anim
        if (gSwitchAnimator == 1) {   // 縮放置中
            // overridePendingTransition must follow startActivity; the first argument is the
            // entering animation, and this screen itself does not animate out.
            overridePendingTransition(R.anim.scale_zoom_alpha_in, R.anim.no_animation);
        } else if (gSwitchAnimator == 2) {    // 左滑入
            overridePendingTransition(R.anim.slide_left_in, R.anim.no_animation);
        }
    }

    // 其他 Activity 回到此 Activity 時的設定
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A finished quiz may have changed stars, the pending star gain, pass count, scores and,
        // in mode 2, player records, so all are re-read before the grid is redrawn.
        if (requestCode == OTHER_LEVEL_ACTIVITY) {  // 從關卡回來
            // 設定 其他 Activity 為回來
            gSwitchToOtherActivity = false;

            // Reloads gStarNum, gAddStarNum and gPassLevelCount, which the quiz activity may have
            // written.
            readPreference();
            // check people info
            if (gModelType == 2) {
                // Player ids and win counts are re-read only after multi-player quizzes.
                readPeopleInfoPreference();
            }
            // recall initial data for get new score
            initialData();
            // notify dataset change
            ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();

            // 需要顯示星星相關資訊
            if (gModelType == 0) {
                // 增加星星
                if (gAddStarNum > 0) {
                    // Pending stars are animated and then added to gStarNum; otherwise the counter
                    // is redrawn only when the stored count differs from the value saved before
                    // the quiz.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            starAddProcess();
                        }
                    }, 200);
                } else {
                    if (gStarNum != gStarOldNum) {
                        starShowProcess();
                    }
                }

                // 重設定計算
                gTypeSumScoreText.setText(
                        getString(R.string.label_score_type,
                                getString(gGameTypeTitleResID).replace(" ", "")) + "\n" +
                                df.format(gTypeSumScore));

                // Both score labels are rebuilt from the sums just re-read by initialData; this
                // happens only in single-player mode.
                gTotalScoreText.setText(
                        getString(R.string.label_score_total) + "\n" + df.format(gTotalScore)
                );
            }
        } else if (requestCode == 1001) {

        } else if (requestCode == 1002) {
            // 顯示成就
            MyGameServices.processOnActivityResult(cts, data);
        }
    }

    // 帶入String type return String ResourceId
    private int getTypeLeaderboardResourceId(String gameType) {
        // Returns the leaderboard string resource for a subject code, or 0 for any code outside
        // the seven handled here.
        if (gameType.equals("ch")) {
            return R.string.leaderboard_type_ch;
        } else if (gameType.equals("eng")) {
            return R.string.leaderboard_type_eng;
        } else if (gameType.equals("math")) {
            return R.string.leaderboard_type_math;
        } else if (gameType.equals("science")) {
            return R.string.leaderboard_type_science;
        } else if (gameType.equals("geo")) {
            return R.string.leaderboard_type_geo;
        } else if (gameType.equals("history")) {
            return R.string.leaderboard_type_history;
        } else if (gameType.equals("all")) {
            return R.string.leaderboard_type_all;
        } else {
            return 0;
        }
    }

    // 載入 star
    private void starShowProcess() {
        // Finds the star layout and counter on first use and attaches the hint dialog once; later
        // calls only update the number.
        if (starLayout == null) {
            starLayout = (RelativeLayout) findViewById(R.id.starContent);
            starLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    baseModel.showDialog(cts,
                            getString(R.string.dialog_title_info),
                            getString(R.string.message_star_unlock_func));
                }
            });
        }
        if (starNumText == null) {
            starNumText = (TextView) findViewById(R.id.starNum);
        }
        starNumText.setText("" + gStarNum);
    }

    // 增加 star
    private void starAddProcess() {
        // 數量防呆
        if (gAddStarNum >= 99) {
            // Only two digit images exist, so the gain is capped at 99 before it is drawn and
            // added; a gain of 120 adds 99 stars.
            gAddStarNum = 99;
        }
        // first show gAddStarNum%10, 個位數
        gAddStarImageView.setImageResource(gStarPicResourceId[gAddStarNum % 10]);
        // Ones digit: for a gain of 23, gStarPicResourceId[3] is placed 32 dp square, 44 dp from
        // the right edge and 150 dp from the top. addView throws when the view still has a parent,
        // and such an exception is ignored here.
        try {
            RelativeLayout starAddLayout = (RelativeLayout) findViewById(R.id.starAddContent);
            starAddLayout.addView(gAddStarImageView,
                    ViewProcess.setRelativeLayoutParams(
                            (int) (32 * px), (int) (32 * px),
                            this.gScreenWidth - (int) (12 * px + 32 * px),
                            (int) (150 * px)
                    )
            );
        } catch (Exception e) {
            // do nothing
        }

        // 10的位數顯示
        if (gAddStarNum >= 10) {
            // Tens digit (2 for a gain of 23) sits one image width further left, 76 dp from the
            // right edge.
            gAddStarImageView10.setImageResource(gStarPicResourceId[gAddStarNum / 10]);
            try {
                RelativeLayout starAddLayout = (RelativeLayout) findViewById(R.id.starAddContent);
                starAddLayout.addView(gAddStarImageView10,
                        ViewProcess.setRelativeLayoutParams(
                                (int) (32 * px), (int) (32 * px),
                                this.gScreenWidth - (int) (12 * px + 32 * px + 32 * px),
                                (int) (150 * px)
                        )
                );
            } catch (Exception e) {
                // do nothing
            }

            // Both digits move up by 150 dp in 500 ms, ending level with the top of the star-add
            // layout.
            TranslateAnimation anim10p = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, -150 * px);
            anim10p.setDuration(500);
            gAddStarImageView10.setAnimation(anim10p);
            anim10p.start();
        }

        // 設定動畫
        TranslateAnimation anim1p = new TranslateAnimation(
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, -150 * px);
        // Only the ones-digit animation gets a listener; its end does the bookkeeping for both
        // digits.
        anim1p.setDuration(500);

        // 套用動畫
        gAddStarImageView.setAnimation(anim1p);

        // 處理動畫完成後的操作
        anim1p.setAnimationListener(new TranslateAnimation.AnimationListener() {
            // 動畫從開始結束重複時會call 這副函數
            public void onAnimationRepeat(Animation arg0) {
            }

            // 動畫開始時會call 這副函數
            public void onAnimationStart(Animation arg0) {
            }

            // 動畫結束時會call 這副函數
            public void onAnimationEnd(Animation arg0) {
                // Removes the digit images, checking gAddStarNum before it is reset so the tens
                // image is removed only when it was added.
                RelativeLayout starAddLayout = (RelativeLayout) findViewById(R.id.starAddContent);
                starAddLayout.removeView(gAddStarImageView);
                if (gAddStarNum >= 10) {
                    starAddLayout.removeView(gAddStarImageView10);
                }
                // The gain is added and saved with a pending count of 0, so a later readPreference
                // does not animate it a second time.
                gStarNum = gStarNum + gAddStarNum;
                gAddStarNum = 0;

                // save preference
                saveStarPreference(gStarNum, gAddStarNum);

                // show new star num
                starShowProcess();

                if (gSoundEnable == 1) {
                    soundPool.play(soundPoolMap.get(2), 1, 1, 0, 0, 1);
                }

                // 星星煙火特效
                Bitmap bookmark = BitmapFactory.decodeResource(getResources(), R.drawable.bookmark_new_small);
                // The firework particle bitmap is scaled to 12 dp square, and the burst is placed
                // at the star counter, 44 dp from the right edge.
                int bWidth = (int) (12 * px);
                int bHeight = (int) (12 * px);
                Bitmap nBookmark = Bitmap.createScaledBitmap(bookmark, bWidth, bHeight, true);
                FireworkLayout chickbox = new FireworkLayout(getBaseContext(), gScreenWidth - (int) (12 * px) - (int) (32 * px),
                        (int) (10 * px), (int) (10 * px), (int) (10 * px), false, 2, 1, nBookmark);
                starAddLayout.addView(chickbox, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));

                // 新增 handler
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        RelativeLayout starAddLayout = (RelativeLayout) findViewById(R.id.starAddContent);
                        // One second later the firework and anything else in the star-add layout
                        // are removed.
                        starAddLayout.removeAllViews();
                        System.gc();
                    }
                }, 1000);
            }
        });

        // 開始動畫
        anim1p.start();
    }

    // 確認按了設定類別版型的 確認鈕
    private void ChooseModelAndTypeOk(String kind) {
        // Commits the pending Temp index for the given kind and refreshes labels, the unlock text
        // and the level grid. It is reached from tile taps and from dialog cancels, and it
        // dismisses typeSelectDialog at the end.
        if (kind.equals("type") || kind.equals("both")) {
            // 指標設定
            gGameTypeGridIndex = gGameTypeGridIndexTemp;
            // Derives data row, code and title from the grid index; grid index 2 gives data row 3,
            // code "geo" and the geography title.
            gGameTypeNum = gGameTypeNumList[gGameTypeGridIndex];
            gGameType = gGameTypeList[gGameTypeGridIndex];
            gGameTypeTitleResID = gGameTypeTitleList[gGameTypeGridIndex];
            // 設定類別選單
            getLevelIdAndScore();
            gTypeSumScoreText.setText(
                    getString(R.string.label_score_type,
                            getString(gGameTypeTitleResID).replace(" ", "")) + "\n" +
                            df.format(gTypeSumScore));
            // Resized to the new subject's level count because LevelGridAdapter stores each tile's
            // lock view at its position.
            gLockImage = new View[baseData.gGameLevelData[gGameTypeNum].length];
            // 設定主要的 title
            TextView levelTypeTitle = (TextView) findViewById(R.id.levelTypeTitle);
            String gameTypeTitle = getString(gGameTypeTitleSimpleList[gGameTypeGridIndex]);
            levelTypeTitle.setText(gameTypeTitle);

            // 設定類別按鈕
            Button typeSelectButton = (Button) findViewById(R.id.typeSelectButton);
            typeSelectButton.setText(
                    Html.fromHtml(
                            "<font color='#88FFFF'>" +
                                    "<b>" + getString(gGameTypeTitleSimpleList[gGameTypeGridIndex]) + "</b>" +
                                    "</font>" +
                                    "&nbsp;&nbsp;<small>\u25BC</small>"
                    ));
        }

        if (kind.equals("model") || kind.equals("both")) {
            // 指標設定
            gModelGridIndex = gModelGridIndexTemp;

            // Grid order is single, multi-player, study, export, while gModelType codes study as 1
            // and multi-player as 2, hence the swapped values.
            if (gModelGridIndex == 0) {
                gModelType = 0;
            } else if (gModelGridIndex == 1) {
                gModelType = 2;
            } else if (gModelGridIndex == 2) {
                gModelType = 1;
            } else if (gModelGridIndex == 3) {
                gModelType = 3;
            }

            // 設定按鈕
            Button modelSelectButton = (Button) findViewById(R.id.modelSelectButton);
            modelSelectButton.setText(
                    Html.fromHtml(
                            "<font color='#88FFFF'>" +
                                    "<b>" + getString(gModelTypeTitleSimple[gModelGridIndex]) + "</b>" +
                                    "</font>" +
                                    "&nbsp;&nbsp;<small>\u25BC</small>"
                    ));
        }

        // 設定未解鎖的遊戲過關模式文字
        SetupUnlockModeText();

        // new dataset
        gridView.smoothScrollToPosition(0);
        ((BaseAdapter) gridView.getAdapter()).notifyDataSetChanged();

        // 應該要 dismiss dialog !!
        if (typeSelectDialog != null) {
            typeSelectDialog.dismiss();
        }
    }

    // 多人搶答模式, 設定人數與名稱的 dialog
    private void openPeopleSetupDialog() {
        // 設定 content view
        View contentView = LayoutInflater.from(cts).
                inflate(R.layout.level_setup_people_num_and_name, null);

        // set people name
        gPeopleNameEdit1 = (EditText) contentView.findViewById(R.id.peopleName1);
        // Fields start with the names loaded by readPeopleInfoPreference, which puts default
        // labels into empty slots.
        gPeopleNameEdit1.setText(gPeopleName1);
        gPeopleNameEdit2 = (EditText) contentView.findViewById(R.id.peopleName2);
        gPeopleNameEdit2.setText(gPeopleName2);
        gPeopleNameLayout3 = (View) contentView.findViewById(R.id.peopleNameLayout3);
        gPeopleNameEdit3 = (EditText) contentView.findViewById(R.id.peopleName3);
        gPeopleNameEdit3.setText(gPeopleName3);
        gPeopleNameLayout4 = (View) contentView.findViewById(R.id.peopleNameLayout4);
        gPeopleNameEdit4 = (EditText) contentView.findViewById(R.id.peopleName4);
        gPeopleNameEdit4.setText(gPeopleName4);

        // set Spinner
        gPeopleNumList = (Spinner) contentView.findViewById(R.id.peopleNumList);
        // Spinner positions 0 to 2 are treated as 2 to 4 players, so the stored count is offset by
        // 2; three players selects position 1.
        gPeopleNumList.setSelection(gPeopleNum - 2);
        gPeopleNumList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 hides the third and fourth name rows, 1 shows only the third and 2
                // shows both; hidden fields are still read but not checked by
                // checkAndGetPeopleName.
                if (position == 0) {
                    gPeopleNameLayout3.setVisibility(View.GONE);
                    gPeopleNameLayout4.setVisibility(View.GONE);
                } else if (position == 1) {
                    gPeopleNameLayout3.setVisibility(View.VISIBLE);
                    gPeopleNameLayout4.setVisibility(View.GONE);
                } else if (position == 2) {
                    gPeopleNameLayout3.setVisibility(View.VISIBLE);
                    gPeopleNameLayout4.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // do nothing
            }
        });

        // add listener for peopleListButton, 不然就只能打字了
        Button listButton = (Button) contentView.findViewById(R.id.peopleListButton1);
        // Each of the four pick buttons opens the saved-name list and writes the chosen name into
        // its own field, then focuses it; with no saved names a hint dialog appears instead.
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 開啟 dialog 顯示
                if (gPeopleNameArray == null) {
                    baseModel.showDialog(cts,
                            getString(R.string.dialog_title_info),
                            getString(R.string.message_people_list_no_name));
                } else {
                    // 從設定過的人名中選擇
                    new AlertDialog.Builder(cts)
                            // set title
                            .setTitle(getString(R.string.label_choose_people_name))
                            .setItems(gPeopleNameArray, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // 設定 EditText 的值
                                    gPeopleNameEdit1.setText(gPeopleNameArray[which]);
                                    // 取得焦點
                                    gPeopleNameEdit1.requestFocus();
                                }
                            })
                            .show();
                }
            }
        });
        listButton = (Button) contentView.findViewById(R.id.peopleListButton2);
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 開啟 dialog 顯示
                if (gPeopleNameArray == null) {
                    baseModel.showDialog(cts,
                            getString(R.string.dialog_title_info),
                            getString(R.string.message_people_list_no_name));
                } else {
                    new AlertDialog.Builder(cts)
                            // set title
                            .setTitle(getString(R.string.label_choose_people_name))
                            .setItems(gPeopleNameArray, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // 設定 EditText 的值
                                    gPeopleNameEdit2.setText(gPeopleNameArray[which]);
                                    // 取得焦點
                                    gPeopleNameEdit2.requestFocus();
                                }
                            })
                            .show();
                }
            }
        });
        listButton = (Button) contentView.findViewById(R.id.peopleListButton3);
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 開啟 dialog 顯示
                if (gPeopleNameArray == null) {
                    baseModel.showDialog(cts,
                            getString(R.string.dialog_title_info),
                            getString(R.string.message_people_list_no_name));
                } else {
                    new AlertDialog.Builder(cts)
                            // set title
                            .setTitle(getString(R.string.label_choose_people_name))
                            .setItems(gPeopleNameArray, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // 設定 EditText 的值
                                    gPeopleNameEdit3.setText(gPeopleNameArray[which]);
                                    // 取得焦點
                                    gPeopleNameEdit3.requestFocus();
                                }
                            })
                            .show();
                }
            }
        });
        listButton = (Button) contentView.findViewById(R.id.peopleListButton4);
        listButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 開啟 dialog 顯示
                if (gPeopleNameArray == null) {
                    baseModel.showDialog(cts,
                            getString(R.string.dialog_title_info),
                            getString(R.string.message_people_list_no_name));
                } else {
                    new AlertDialog.Builder(cts)
                            // set title
                            .setTitle(getString(R.string.label_choose_people_name))
                            .setItems(gPeopleNameArray, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // 設定 EditText 的值
                                    gPeopleNameEdit4.setText(gPeopleNameArray[which]);
                                    // 取得焦點
                                    gPeopleNameEdit4.requestFocus();
                                }
                            })
                            .show();
                }
            }
        });

        // add button listener
        Button chooseOk = (Button) contentView.findViewById(R.id.peopleChooseOk);
        // OK validates the names, resolves each to a stored id and win count, saves new players
        // and the selection, then shows the current win totals before the quiz starts.
        chooseOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 儲存一下設定
                gPeopleNum = gPeopleNumList.getSelectedItemPosition() + 2;
                // Returns early on an empty or repeated name; the dialog stays open and the
                // offending field has focus.
                if (!checkAndGetPeopleName()) {
                    return;
                }
                // 由人名組尋找 id
                fromPeopleNameToGetIdAndWinNum();
                // save all info
                savePeopleInfoPreference();
                // close dialog
                peopleSetupDialog.dismiss();

                // show dialog
                LinearLayout levelShowLayout = (LinearLayout) findViewById(R.id.levelShowLayout);
                // 顯示目前的人數得分狀況
                ((TextView) findViewById(R.id.classic_desc)).setText(
                        Html.fromHtml(
                                "<big>" +
                                        getString(R.string.message_people_win_sum_title) +
                                        getString(R.string.message_people_win_num,
                                                gPeopleName1, "" + gPeopleWinNum1) +
                                        getString(R.string.message_people_win_num,
                                                gPeopleName2, "" + gPeopleWinNum2) +
                                        ((gPeopleNum >= 3) ?
                                                getString(R.string.message_people_win_num,
                                                        gPeopleName3, "" + gPeopleWinNum3) : "") +
                                        ((gPeopleNum >= 4) ?
                                                getString(R.string.message_people_win_num,
                                                        gPeopleName4, "" + gPeopleWinNum4) : "") +
                                        "</big>")
                );
                // The summary lists players 3 and 4 only when the count includes them, then fades
                // in the same way as the single-player panel.
                levelShowLayout.setVisibility(View.VISIBLE);
                // 產生動畫
                AlphaAnimation a = new AlphaAnimation(0.0f, 1.0f);
                // 設置動畫播放完成時間
                a.setDuration(750);
                // 設置重複次數
                a.setRepeatCount(0);
                // 把動畫代入到 view 裡面
                levelShowLayout.setAnimation(a);
                // 開始播放動畫
                a.start();
                // 處理動畫完成後的操作
                a.setAnimationListener(new AlphaAnimation.AnimationListener() {
                    // 動畫從開始結束重複時會call 這副函數
                    public void onAnimationRepeat(Animation arg0) {
                    }

                    // 動畫開始時會call 這副函數
                    public void onAnimationStart(Animation arg0) {
                    }

                    // 動畫結束時會call 這副函數
                    public void onAnimationEnd(Animation arg0) {
                        try {
                            // 停留 1.25 秒再進入關卡
                            Thread.sleep(1250);
                        } catch (Exception e) {
                            // do nothing
                        }
                        findViewById(R.id.levelShowLayout).setVisibility(View.INVISIBLE);
                        switchToActivity(gGameType, gGameTypeNum, gGameLevel, gCurrentLevelBestScore);
                    }
                });
            }
        });

        // set wipe people num and win count
        Button removeWin = (Button) contentView.findViewById(R.id.peopleWinNumRemove);
        // Asks for confirmation, then updates peopleInfo with the condition 1=1, which matches
        // every row rather than only the players in this dialog.
        removeWin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show dialog
                AlertDialog removeAllWinDialog = new AlertDialog.Builder(cts)
                        .setTitle(getString(R.string.label_people_win_remove_warn))
                        .setMessage(getString(R.string.message_people_win_remove))
                        .setPositiveButton(getString(R.string.button_ok),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dbPreferenceAdapter pref = new dbPreferenceAdapter(cts,
                                                baseData.gPreferenceDB, null, baseData.gVersion);
                                        pref.updatePeopleInfo("1=1", -1, null, 0);
                                        pref.close();
                                    }
                                })
                        .setNegativeButton(getString(R.string.button_cancel),
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // do nothing
                                    }
                                })
                        .create();
                removeAllWinDialog.getWindow().getAttributes()
                        .windowAnimations = R.style.DialogAnimations_Default;
                removeAllWinDialog.show();

                CommonDialog.setDialogButtonImage(cts, removeAllWinDialog);
            }
        });

        Button chooseCancel = (Button) contentView.findViewById(R.id.peopleChooseCancel);
        chooseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A best score of 0 covers a level just bought with a star; re-reading makes the
                // lists include its new row. The click flags are cleared so tiles respond again.
                if (gCurrentLevelBestScore == 0) {
                    // 重新再抓一次資料, 強制更新unlock狀態
                    initialData();
                }
                gSwitchToOtherActivity = false;
                gAlreayClickFlag = false;
                peopleSetupDialog.dismiss();
            }
        });

        // 建立對話盒
        AlertDialog.Builder peopleSetupDialogBuilder = new AlertDialog.Builder(cts)
                // set title
                .setTitle(getString(R.string.label_people_info))
                // set content view
                .setView(contentView)
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    // Back or an outside tap does the same as the cancel button.
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (gCurrentLevelBestScore == 0) {
                            // 重新再抓一次資料, 強制更新unlock狀態
                            initialData();
                        }
                        gSwitchToOtherActivity = false;
                        gAlreayClickFlag = false;
                        peopleSetupDialog.dismiss();
                    }
                });

        // create alert dialog
        peopleSetupDialog = peopleSetupDialogBuilder.create();
        // set window animation, must before show
        peopleSetupDialog.getWindow().getAttributes()
                .windowAnimations = R.style.DialogAnimations_Default;
        // show it
        peopleSetupDialog.show();
    }

    // 檢查與抓取列表的 name 資料
    private boolean checkAndGetPeopleName() {
        // check
        String[] peopleNames = new String[4];
        // Reads all four fields, checks only the first gPeopleNum of them, and on success stores
        // all four into gPeopleName1 to gPeopleName4.
        peopleNames[0] = gPeopleNameEdit1.getText().toString();
        peopleNames[1] = gPeopleNameEdit2.getText().toString();
        peopleNames[2] = gPeopleNameEdit3.getText().toString();
        peopleNames[3] = gPeopleNameEdit4.getText().toString();
        // 檢查有沒有空白
        for (int i = 0; i < gPeopleNum; i++) {
            // An empty name shows a message and moves focus to that field; nothing is saved.
            if (peopleNames[i].equals("")) {
                baseModel.showDialog(cts,
                        getString(R.string.dialog_title_info),
                        "請輸入玩家名稱 !!");

                if (i == 0) {
                    gPeopleNameEdit1.requestFocus();
                } else if (i == 1) {
                    gPeopleNameEdit2.requestFocus();
                } else if (i == 2) {
                    gPeopleNameEdit3.requestFocus();
                } else if (i == 3) {
                    gPeopleNameEdit4.requestFocus();
                }

                return false;
            }
        }
        // 檢查名稱是否重複
        for (int i = 0; i < gPeopleNum; i++) {
            // Compares each pair once, i before j, and focuses the later field; with names A, B, A
            // for three players the pair (0, 2) matches and the third field gets focus.
            for (int j = i + 1; j < gPeopleNum; j++) {
                if (peopleNames[j].equals(peopleNames[i])) {
                    baseModel.showDialog(cts,
                            getString(R.string.dialog_title_info),
                            "玩家名稱重複, 請修改之 !!");

                    if (j == 0) {
                        gPeopleNameEdit1.requestFocus();
                    } else if (j == 1) {
                        gPeopleNameEdit2.requestFocus();
                    } else if (j == 2) {
                        gPeopleNameEdit3.requestFocus();
                    } else if (j == 3) {
                        gPeopleNameEdit4.requestFocus();
                    }

                    return false;
                }
            }
        }
        // get name
        gPeopleName1 = peopleNames[0];
        gPeopleName2 = peopleNames[1];
        gPeopleName3 = peopleNames[2];
        gPeopleName4 = peopleNames[3];

        return true;
    }

    // 由人名組尋找 id
    private void fromPeopleNameToGetIdAndWinNum() {
        // Looks up each active player's name in peopleInfo, doubling single quotes so a name
        // containing an apostrophe stays inside the SQL string literal.
        String[] peopleName = new String[4];
        peopleName[0] = gPeopleName1;
        peopleName[1] = gPeopleName2;
        peopleName[2] = gPeopleName3;
        peopleName[3] = gPeopleName4;
        // select id
        Cursor c;
        dbPreferenceAdapter pref = new dbPreferenceAdapter(this,
                baseData.gPreferenceDB, null, baseData.gVersion);
        // Only the first gPeopleNum slots are resolved; ids of later slots keep their previous
        // values.
        for (int i = 0; i < gPeopleNum; i++) {
            // 名稱中的單引號需跳脫
            c = pref.select(
                    "select people_id, win_num " +
                            " from peopleInfo where people_name = '" + peopleName[i].replace("'", "''") + "'");
            // No row means a new player: id -1 and zero wins, which tells savePeopleInfoPreference
            // to create the row.
            if (c.getCount() <= 0) {
                // select null
                if (i == 0) {
                    gPeopleID1 = -1;
                    gPeopleWinNum1 = 0;
                } else if (i == 1) {
                    gPeopleID2 = -1;
                    gPeopleWinNum2 = 0;
                } else if (i == 2) {
                    gPeopleID3 = -1;
                    gPeopleWinNum3 = 0;
                } else if (i == 3) {
                    gPeopleID4 = -1;
                    gPeopleWinNum4 = 0;
                }
                // over control
                c.close();
                continue;
            }
            // With duplicate names the last row read wins, since each pass overwrites the same
            // fields.
            c.moveToFirst();
            if (c != null) {
                do {
                    if (i == 0) {
                        gPeopleID1 = c.getInt(
                                c.getColumnIndexOrThrow("people_id"));
                        gPeopleWinNum1 = c.getInt(
                                c.getColumnIndexOrThrow("win_num"));
                    } else if (i == 1) {
                        gPeopleID2 = c.getInt(
                                c.getColumnIndexOrThrow("people_id"));
                        gPeopleWinNum2 = c.getInt(
                                c.getColumnIndexOrThrow("win_num"));
                    } else if (i == 2) {
                        gPeopleID3 = c.getInt(
                                c.getColumnIndexOrThrow("people_id"));
                        gPeopleWinNum3 = c.getInt(
                                c.getColumnIndexOrThrow("win_num"));
                    } else if (i == 3) {
                        gPeopleID4 = c.getInt(
                                c.getColumnIndexOrThrow("people_id"));
                        gPeopleWinNum4 = c.getInt(
                                c.getColumnIndexOrThrow("win_num"));
                    }
                } while (c.moveToNext());
            }
            c.close();
        }
        pref.close();
    }

    // 抓取預設值
    private void getDefault() {
        // 應用程式名稱
        if (baseData.gPreferenceDB == null) {
            // The shared baseData settings are taken from the launching intent only while
            // gPreferenceDB is still null, and music is started only in that case.
            baseData.gAppName = getIntent().getStringExtra("gAppName");
            // version
            baseData.gVersion = getIntent().getIntExtra("gVersion", 1);
            // Preference DB
            baseData.gPreferenceDB = getIntent().getStringExtra("gPreferenceDB");
            baseData.gAppTestMode = getIntent().getBooleanExtra("gAppTestMode", false);
            baseData.gAppPayment = getIntent().getBooleanExtra("gAppPayment", false);
            baseData.gAdMobKeyword = getIntent().getStringExtra("gAdMobKeyword");
            baseData.gAdMobKeywordDate = getIntent().getStringExtra("gAdMobKeywordDate");
            // 0 - 1 is the default -1, used when the extra is missing.
            baseData.gAdMobNotShowScore = getIntent().getIntExtra("gAdMobNotShowScore", 0 - 1);
            baseData.gPaymentPackageName = getIntent().getStringExtra("gPaymentPackageName");
            // 音樂類別
            baseData.gMusicType = getIntent().getIntExtra("gMusicType", 0);
            // 開啟音樂
            MyMusic.playMusic(getBaseContext(), baseData.gMusicType);
        }

        // applyDimension of 1 dp gives the display density, e.g. 2.75 on a 440 dpi screen.
        px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                1, getResources().getDisplayMetrics());

        // 默認沒有title height for full screen processing
        gTitleHeight = 0;
        // 取得螢幕的長度與寬度
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        gScreenWidth = dm.widthPixels;
        gScreenHeight = dm.heightPixels;

        // Keeps width as the shorter side even if metrics are read in landscape; 2400 x 1080
        // becomes 1080 x 2400.
        if (gScreenWidth > gScreenHeight) {
            // width height 互換
            int tempValue;
            tempValue = gScreenWidth;
            gScreenWidth = gScreenHeight;
            gScreenHeight = tempValue;
        }

        // 廣告尺寸設定
        gAdMobHeight = 0;

        // available width and height
        gAvailableWidth = gScreenWidth;
        // Android 15 以上且有凹缺時, 不扣除 title 高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // With gTitleHeight and gAdMobHeight both 0, either branch yields screen height minus
            // cutout and bottom navigation; 2400 - 80 - 120 = 2200.
            if (baseModel.gCutoutHeight <= 0) {
                gAvailableHeight = gScreenHeight
                        - gTitleHeight
                        - gAdMobHeight - baseModel.gCutoutHeight - baseModel.gBottomNavigatorHeight;
            } else {
                gAvailableHeight = gScreenHeight
                        - gAdMobHeight
                        - baseModel.gCutoutHeight - baseModel.gBottomNavigatorHeight;
            }
        } else {
            gAvailableHeight = gScreenHeight
                    - gTitleHeight
                    - gAdMobHeight - baseModel.gCutoutHeight - baseModel.gBottomNavigatorHeight;
        }

        // 背景雪花或櫻花
        gSnowEnable = getIntent().getIntExtra("snowEnable", 0);
        // 設定音效開關
        gSoundEnable = getIntent().getIntExtra("soundEnable", 0);
        // 背景參數
        gBackgroundType = getIntent().getIntExtra("backgroundType", 1);
        // The intent value, or 200 when missing, replaces the field's initial 180.
        gBackgroundAlpha[0] = getIntent().getIntExtra("backgroundAlpha", 200);
        gBackgroundAlphaMarkColor[0] = getIntent().getIntExtra("backgroundAlphaMarkColor", 1);
        // 設定 activity 切換入場方式
        gSwitchAnimator = getIntent().getIntExtra("switchAnimator", 0);
        gAdsCoverType = getIntent().getIntExtra("coverAdsType", 0);
        gAnswerLimitTime = getIntent().getIntExtra("answerLimitTime", 20);
        // 設定答案錯誤次數
        gAnswerErrorTimes = getIntent().getIntExtra("answerErrorTimes", 2);
        // 顯示總相關得分
        gShowTotalScore = getIntent().getBooleanExtra("showTotalScore", false);
        // 進入學習模式時, 是否要通過該闖關條件, 才能進入
        gStudyNeedPass = getIntent().getBooleanExtra("studyNeedPass", true);
    }

    // 讀取 preference 設定
    private void readPreference() {
        // Loads star counts, the number of defined levels and how many levels are passed across
        // all subjects; onActivityResult calls it again after each quiz.
        dbPreferenceAdapter pref = new dbPreferenceAdapter(this,
                baseData.gPreferenceDB, null, baseData.gVersion);
        Cursor c = pref.select(
                "select star_num, add_star_num " +
                        " from othersSetup"
        );
        // No settings row yet: the default star count applies and nothing is pending.
        if (c.getCount() <= 0) {
            gStarNum = baseData.default_start_stars;
            gAddStarNum = 0;
        } else {
            c.moveToFirst();
            if (c != null) {
                // If several rows exist, the values of the last row read are kept.
                do {
                    gStarNum = c.getInt(
                            c.getColumnIndexOrThrow("star_num")
                    );
                    gAddStarNum = c.getInt(
                            c.getColumnIndexOrThrow("add_star_num")
                    );
                } while (c.moveToNext());
            }
        }
        c.close();

        // 建立總題目
        gTotalLevelCount = 0;
        // Sums the level rows of every subject in gGameLevelData; the total feeds the unlock text.
        for (int i = 0; i < baseData.gGameLevelData.length; i++) {
            gTotalLevelCount = gTotalLevelCount + baseData.gGameLevelData[i].length;
        }

        // 計算所有已經通過的數量
        gPassLevelCount = 0;
        // Counts passed rows over every subject, not just the current one; this single count
        // drives the pass-based unlock of the "all" subject, e.g. 12 passes in one subject and 9
        // in another give 21.
        c = pref.select(
                "select is_pass " +
                        " from gameTypeLevelStatus"
        );
        if (c != null && c.getCount() > 0) {
            c.moveToFirst();
            int columnIndex = c.getColumnIndex("is_pass");
            do {
                if (c.getInt(columnIndex) == 1) {
                    gPassLevelCount++;
                }
            } while (c.moveToNext());
        }
        c.close();

        pref.close();
    }

    // 讀取過去人數與名稱的設定
    private void readPeopleInfoPreference() {
        // Restores the last multi-player setup: count and ids from preferenceSetup, names looked
        // up by id, default labels for missing names, and the sorted list of every saved name for
        // the pick buttons.
        dbPreferenceAdapter pref = new dbPreferenceAdapter(this,
                baseData.gPreferenceDB, null, baseData.gVersion);
        Cursor c = pref.select(
                "select people_exam_num, people_id_1, people_id_2, people_id_3, people_id_4 " +
                        " from preferenceSetup"
        );
        if (c.getCount() > 0) {
            c.moveToFirst();
            if (c != null) {
                do {
                    gPeopleNum = c.getInt(
                            c.getColumnIndexOrThrow("people_exam_num")
                    );
                    gPeopleID1 = c.getInt(
                            c.getColumnIndexOrThrow("people_id_1")
                    );
                    gPeopleID2 = c.getInt(
                            c.getColumnIndexOrThrow("people_id_2")
                    );
                    gPeopleID3 = c.getInt(
                            c.getColumnIndexOrThrow("people_id_3")
                    );
                    gPeopleID4 = c.getInt(
                            c.getColumnIndexOrThrow("people_id_4")
                    );
                } while (c.moveToNext());
            }
        }
        c.close();

        // 由 ID 取得名稱
        int[] peopleID = new int[4];
        peopleID[0] = gPeopleID1;
        peopleID[1] = gPeopleID2;
        peopleID[2] = gPeopleID3;
        peopleID[3] = gPeopleID4;
        // Ids of -1 match no row, so those slots keep their earlier or default names.
        for (int i = 0; i < 4; i++) {
            c = pref.select(
                    "select people_name " +
                            " from peopleInfo where people_id = " + peopleID[i]
            );
            if (c.getCount() <= 0) {
                c.close();
                continue;
            }
            c.moveToFirst();
            if (c != null) {
                do {
                    if (i == 0) {
                        gPeopleName1 = c.getString(
                                c.getColumnIndexOrThrow("people_name")
                        );
                    } else if (i == 1) {
                        gPeopleName2 = c.getString(
                                c.getColumnIndexOrThrow("people_name")
                        );
                    } else if (i == 2) {
                        gPeopleName3 = c.getString(
                                c.getColumnIndexOrThrow("people_name")
                        );
                    } else if (i == 3) {
                        gPeopleName4 = c.getString(
                                c.getColumnIndexOrThrow("people_name")
                        );
                    }
                } while (c.moveToNext());
            }
            c.close();
        }
        // 當名稱為空時
        if (gPeopleName1 == null || gPeopleName1.equals("")) {
            // Missing names get numbered default labels so the name fields do not open blank.
            gPeopleName1 = getString(R.string.label_people_1);
        }
        if (gPeopleName2 == null || gPeopleName2.equals("")) {
            gPeopleName2 = getString(R.string.label_people_2);
        }
        if (gPeopleName3 == null || gPeopleName3.equals("")) {
            gPeopleName3 = getString(R.string.label_people_3);
        }
        if (gPeopleName4 == null || gPeopleName4.equals("")) {
            gPeopleName4 = getString(R.string.label_people_4);
        }

        // 建立人名列表
        List<String> nameYouList = new ArrayList<String>();
        c = pref.select(
                "select people_name " +
                        " from peopleInfo order by people_name"
        );
        if (c.getCount() > 0) {
            c.moveToFirst();
            if (c != null) {
                do {
                    nameYouList.add(c.getString(
                            c.getColumnIndexOrThrow("people_name")
                    ));
                } while (c.moveToNext());
            }
        }
        c.close();
        // Copied into an array because AlertDialog.Builder.setItems takes a CharSequence array; an
        // empty table leaves gPeopleNameArray null.
        if (nameYouList.size() > 0) {
            gPeopleNameArray = new String[nameYouList.size()];
            for (int i = 0; i < nameYouList.size(); i++) {
                gPeopleNameArray[i] = nameYouList.get(i);
            }
        } else {
            gPeopleNameArray = null;
        }

        pref.close();
    }

    // save star preference
    private void saveStarPreference(int starNum, int addStarNum) {
        // save preference
        dbPreferenceAdapter pref = new dbPreferenceAdapter(this,
                baseData.gPreferenceDB, null, baseData.gVersion);
        // Updates gStarNum first, then writes both counts to othersSetup, inserting a row when the
        // table is empty and updating otherwise.
        gStarNum = starNum;
        Cursor c = pref.select("select 1 from othersSetup");
        if (c.getCount() == 0) {
            pref.insertOthersSetup(gStarNum, addStarNum, 0);
        } else {
            pref.updateOthersSetup("", gStarNum, addStarNum, -1);
        }
        c.close();

        pref.close();
    }

    // save score preference
    private void saveScorePreference() {
        // save preference
        dbPreferenceAdapter pref = new dbPreferenceAdapter(this,
                baseData.gPreferenceDB, null, baseData.gVersion);

        // date format
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        // Gives the current level a row with zero scores stamped with the current time as
        // year/month/day and 24-hour time. Inserting this row is what opens a star-bought level,
        // since LevelGridAdapter treats any level with a row as unlocked.
        String playDate = sdf.format(new Date());

        // add record
        Cursor c = pref.select("select 1 " +
                " from gameTypeLevelStatus" +
                " where game_type = '" + gGameType + "'" +
                "   and game_level_id = '" + baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][0] + "'");
        // On the unlock path the level has no row yet, so the insert branch runs; an existing row
        // would instead be reset to zero scores.
        if (c.getCount() == 0) {
            pref.insertTypeLevelStatus(gGameType,
                    baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][0],
                    0, playDate, 0, playDate, 0);
        } else {
            pref.updateTypeLevelStatus("game_type = '" + gGameType + "'" +
                            " and game_level_id = '" + baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][0] + "'",
                    gGameType, baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][0],
                    0, playDate, 0, playDate, 0);
        }
        c.close();

        pref.close();
    }

    // save people info preference
    private void savePeopleInfoPreference() {
        // save preference
        dbPreferenceAdapter pref = new dbPreferenceAdapter(this,
                baseData.gPreferenceDB, null, baseData.gVersion);

        // get max id, add it
        int[] peopleID = new int[4];
        // Each id of -1 gets max(people_id) + 1. The maximum is queried again for every slot after
        // the previous insert, so with a maximum of 5, two new players get 6 and 7. Only the first
        // gPeopleNum slots are processed. A row is inserted only for an id that has
        // none, so existing players are not rewritten here.
        peopleID[0] = gPeopleID1;
        peopleID[1] = gPeopleID2;
        peopleID[2] = gPeopleID3;
        peopleID[3] = gPeopleID4;
        for (int i = 0; i < gPeopleNum; i++) {
            if (peopleID[i] == -1) {    // 只有新增資料時才會進入
                // select max id
                Cursor c = pref.select(
                        "select max(people_id) max_people_id " +
                                " from peopleInfo");
                if (c.getCount() <= 0) {
                    peopleID[i] = 1;
                } else {
                    c.moveToFirst();
                    if (c != null) {
                        do {
                            peopleID[i] = c.getInt(
                                    c.getColumnIndexOrThrow("max_people_id")) + 1;
                        } while (c.moveToNext());
                    }
                }
                c.close();
            }
            // search again
            Cursor c = pref.select("select 1 " +
                    " from peopleInfo" +
                    " where people_id = " + peopleID[i]);
            // Writing the new id back into gPeopleID1 to gPeopleID4 lets switchToActivity forward
            // it to the quiz activity.
            if (c.getCount() == 0) {
                if (i == 0) {
                    gPeopleID1 = peopleID[i];
                    pref.insertPeopleInfo(gPeopleID1, gPeopleName1, gPeopleWinNum1);
                } else if (i == 1) {
                    gPeopleID2 = peopleID[i];
                    pref.insertPeopleInfo(gPeopleID2, gPeopleName2, gPeopleWinNum2);
                } else if (i == 2) {
                    gPeopleID3 = peopleID[i];
                    pref.insertPeopleInfo(gPeopleID3, gPeopleName3, gPeopleWinNum3);
                } else if (i == 3) {
                    gPeopleID4 = peopleID[i];
                    pref.insertPeopleInfo(gPeopleID4, gPeopleName4, gPeopleWinNum4);
                }
            }

            c.close();
        }

        pref.close();
    }


    /*************/
    /*  functions  */
    /***********/
    // Change Background Type
    private void changeBackgroundType(int type, boolean immediateChange) {
        // set background type for next background
        gBackgroundType = type;

        // change background process
        WallpaperProcess.changeBackgroundType(this, ll, gBackgroundType, gBackgroundAlpha, gBackgroundAlphaMarkColor, false, false);
    }

    // load Interstitial Ad
    private void loadInterstitialAd(final boolean showAdsAfterLoadedFlag) {
        // 載入廣告時要把按鍵功能給關閉
        gReturnFlag = true;
        // setup show after flag
        gShowAdsAfterLoadedFlag = showAdsAfterLoadedFlag;
        // 要顯示廣告時, 要產生一個讓使用者等待的處理
        if (showAdsAfterLoadedFlag) {
            // Indeterminate and not cancelable, so the user waits until one of the load callbacks
            // dismisses it.
            gAdsLoadingProgressDialog = ProgressDialog.show(cts,
                    getString(R.string.label_interstitial_progress_title),
                    Html.fromHtml(getString(R.string.label_interstitial_progress_loading)),
                    true, false);
        }
        // create AdRequest for load interstitial ad
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit comes from a string resource; the outcome arrives in one of the two
        // callbacks below.
        InterstitialAd.load(this, getString(R.string.ads_interstitial_keyword),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Dismissing the ad, or failing to show it, leaves the screen.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            // Called when fullscreen content is dismissed.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                // 廣告關閉後恢復音樂
                                if (MyMusic.mp != null) {
                                    // Restarts the music paused when the ad was shown, then leaves
                                    // the screen.
                                    MyMusic.mp.start();
                                }
                                GameOverProcessAfterShowAds();
                            }

                            // Called when fullscreen content failed to show.
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                // A failed show still leaves the screen, so back never ends up
                                // doing nothing.
                                GameOverProcessAfterShowAds();
                            }

                            // Called when fullscreen content is shown.
                            @Override
                            public void onAdShowedFullScreenContent() {
                                if (MyMusic.mp != null) {
                                    if (MyMusic.mp.isPlaying()) {
                                        // 顯示廣告時暫停播放音樂
                                        MyMusic.mp.pause();
                                    }
                                }
                            }

                            // Called when an impression is recorded for an ad.
                            @Override
                            public void onAdImpression() {
                            }

                            // Called when ad is clicked.
                            @Override
                            public void onAdClicked() {
                            }
                        });
                        // Shows the ad at once only when the load came from a back press; the
                        // spinner is removed first so it does not remain on top.
                        if (gShowAdsAfterLoadedFlag) {
                            if (gAdsLoadingProgressDialog != null) {
                                // 移除等待顯示畫面
                                gAdsLoadingProgressDialog.dismiss();
                            }
                            // 顯示廣告
                            mInterstitialAd.show(levelSelectorProgram.this);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;

                        // On failure the back key is re-enabled; if the user was waiting to leave,
                        // the screen closes without an ad.
                        if (gAdsLoadingProgressDialog != null) {
                            // 移除等待顯示畫面
                            gAdsLoadingProgressDialog.dismiss();
                        }
                        // 恢復按鍵功能
                        gReturnFlag = false;
                        if (gShowAdsAfterLoadedFlag) {
                            GameOverProcessAfterShowAds();
                        }
                    }
                });
    }

    // 顯示廣告後離開此畫面
    private void GameOverProcessAfterShowAds() {
        // 提醒要切換到別的 activity 了
        gSwitchToOtherActivity = true;
        // Calls Activity's own onBackPressed, bypassing this class's override and its ad logic;
        // gSwitchToOtherActivity is set first so onStop does not pause the music.
        levelSelectorProgram.super.onBackPressed();
        if (gSoundEnable == 1) {
            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
        }
        // 設定切換畫面特效, 先後順序應該是 enter anim 再來 exit anim
        if (gSwitchAnimator == 1) {   // 縮放置中
            // Exit transitions: this screen zooms or slides out while the screen underneath does
            // not animate.
            overridePendingTransition(R.anim.no_animation, R.anim.scale_zoom_alpha_out);
        } else if (gSwitchAnimator == 2) {    // 右滑出
            overridePendingTransition(R.anim.no_animation, R.anim.slide_right_alpha_out);
        }
    }

    /********************************************************
     * private class TypeSelectorGridAdapter
     ********************************************************/
    private class TypeSelectorGridAdapter extends BaseAdapter {
        // return sum of grid layout
        @Override
        public int getCount() {
            // One tile per subject in grid order, seven in all; getItem and getItemId just return
            // the position.
            return gGameTypeTitleList.length;
        }

        @Override
        public Object getItem(int arg0) {
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        // create a new View for each item referenced by the Adapter
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // my left image button index layout for select language
            View v = LayoutInflater.from(cts).
                    inflate(R.layout.my_left_image_button, null);
            TextView selHTML = (TextView) v.findViewById(R.id.my_button_text);
            selHTML.setText(gGameTypeTitleList[position]);
            // The tile at the pending Temp index is drawn in blue, marking the current subject.
            if (position == gGameTypeGridIndexTemp) {
                selHTML.setTextColor(Color.BLUE);
            }
            Bitmap bImage = null;
            // Tile images follow the same order as gGameTypeList.
            switch (position) {
                case 0:
                    bImage = BitmapFactory.decodeResource(getResources(), R.drawable.sample_type_ch);
                    break;
                case 1:
                    bImage = BitmapFactory.decodeResource(getResources(), R.drawable.sample_type_en);
                    break;
                case 2:
                    bImage = BitmapFactory.decodeResource(getResources(), R.drawable.sample_type_geo);
                    break;
                case 3:
                    bImage = BitmapFactory.decodeResource(getResources(), R.drawable.sample_type_his);
                    break;
                case 4:
                    bImage = BitmapFactory.decodeResource(getResources(), R.drawable.sample_type_math);
                    break;
                case 5:
                    bImage = BitmapFactory.decodeResource(getResources(), R.drawable.sample_type_sci);
                    break;
                case 6:
                    bImage = BitmapFactory.decodeResource(getResources(), R.drawable.sample_type_all);
                    break;
            }
            // 產生圓角圖
            Bitmap roundBitmap = RoundRadiusImage.generateRoundRadius(bImage, (int) (10 * px));
            // The image is given rounded corners with a 10 dp radius before it is set.
            ImageView imgButton = (ImageView) v.findViewById(R.id.my_button_image);
            imgButton.setImageBitmap(roundBitmap);
            // Tapping records the pending index and commits it at once, which also dismisses the
            // dialog.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防呆
                    if (gReturnFlag) {
                        return;
                    }

                    // 指標設定
                    gGameTypeGridIndexTemp = position;
                    // 設定一下改變狀態, dialog 不會自己關閉的部份
                    ChooseModelAndTypeOk("type");
                }
            });

            return v;
        }
    }

    /********************************************************
     * private class ModelSelectorGridAdapter
     ********************************************************/
    private class ModelSelectorGridAdapter extends BaseAdapter {
        // return sum of grid layout
        @Override
        public int getCount() {
            // 目前免費版, 少了匯出題目模式
            if (baseData.gAppPayment) {
                // When gAppPayment is false only three tiles are shown, dropping export, the last
                // in grid order.
                return 4;
            } else {
                return 3;
            }
        }

        @Override
        public Object getItem(int arg0) {
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        // create a new View for each item referenced by the Adapter
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // my left image button index layout for select language
            View v = LayoutInflater.from(cts).
                    inflate(R.layout.my_left_image_button, null);
            TextView selHTML = (TextView) v.findViewById(R.id.my_button_text);
            selHTML.setText(gModelTypeTitle[position]);
            // The current mode tile is drawn in blue, as in the subject grid.
            if (position == gModelGridIndexTemp) {
                selHTML.setTextColor(Color.BLUE);
            }
            Bitmap bImage = null;
            switch (position) {
                case 0:
                    bImage = BitmapFactory.decodeResource(getResources(), R.drawable.sample_model_single);
                    break;
                case 1:
                    bImage = BitmapFactory.decodeResource(getResources(), R.drawable.sample_model_multiple);
                    break;
                case 2:
                    bImage = BitmapFactory.decodeResource(getResources(), R.drawable.sample_model_study);
                    break;
                case 3:
                    bImage = BitmapFactory.decodeResource(getResources(), R.drawable.sample_model_export);
                    break;
            }
            // 產生圓角圖
            Bitmap roundBitmap = RoundRadiusImage.generateRoundRadius(bImage, (int) (10 * px));
            ImageView imgButton = (ImageView) v.findViewById(R.id.my_button_image);
            imgButton.setImageBitmap(roundBitmap);
            // Tapping commits the mode at once through ChooseModelAndTypeOk, which also closes the
            // dialog.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防呆
                    if (gReturnFlag) {
                        return;
                    }

                    // 指標設定
                    gModelGridIndexTemp = position;
                    // 設定一下改變狀態, dialog 不會自己關閉的部份
                    ChooseModelAndTypeOk("model");
                }
            });

            return v;
        }
    }

    /********************************************************
     * private class LevelGridAdapter
     ********************************************************/
    private class LevelGridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One tile per level row of the current subject; gGameTypeNum is read at call time, so
            // notifyDataSetChanged is enough after a subject change.
            return baseData.gGameLevelData[gGameTypeNum].length;
        }

        @Override
        public Object getItem(int arg0) {
            return arg0;
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // fill in the grid_item layout
            LayoutInflater inflater = LayoutInflater.from(levelSelectorProgram.this.getBaseContext());
            // Each tile is inflated fresh; convertView is not reused.
            View v = inflater.inflate(R.layout.level_selector_grid_layout, null);

            // 找出對應的資料 index
            int pos = -1;
            // pos is this level's index into the saved lists, or -1 when the level has no row; it
            // decides both unlocking and score display.
            for (int i = 0; i < gLevelId.size(); i++) {
                if (gLevelId.get(i).equals(baseData.gGameLevelData[gGameTypeNum][position][0])) {
                    // 找到了, 找出對應的位置
                    pos = i;
                    break;
                }
            }

            // The background reflects the mode; in study and export modes a level whose column 8
            // is not "true" gets the disabled background.
            if (gModelType == 0) {   // 單人作答模式
                v.findViewById(R.id.gridLayout).
                        setBackgroundResource(R.drawable.type_level_button);
            } else if (gModelType == 1) { // 學習模式, 有支援的題目才可使用, 其他的當作無法用
                if (baseData.gGameLevelData[gGameTypeNum][position][8].equals("true")) {
                    v.findViewById(R.id.gridLayout).
                            setBackgroundResource(R.drawable.type_level_button_for_study);
                } else {
                    v.findViewById(R.id.gridLayout).
                            setBackgroundResource(R.drawable.type_level_disable);
                }
            } else if (gModelType == 2) {   // 多人作答模式
                v.findViewById(R.id.gridLayout).
                        setBackgroundResource(R.drawable.type_level_button_for_one_phone_more_exam);
            } else if (gModelType == 3) {   // 匯出題目模式
                // 有支援的題目才可使用, 其他的當作無法用
                if (baseData.gGameLevelData[gGameTypeNum][position][8].equals("true")) {
                    v.findViewById(R.id.gridLayout).
                            setBackgroundResource(R.drawable.type_level_button_for_export_topic);
                } else {
                    v.findViewById(R.id.gridLayout).
                            setBackgroundResource(R.drawable.type_level_disable);
                }
            }

            ((TextView) v.findViewById(R.id.level_num)).setText(
                    getString(R.string.label_level) + " " + (position + 1));

            String text = "";
            // 單人作答模式顯示相關題目數
            if ((gModelType == 0) &&
                    (!baseData.gGameLevelData[gGameTypeNum][position][5].equals("0")) &&
                    (!baseData.gGameLevelData[gGameTypeNum][position][5].equals("1"))) {
                // A column 5 value other than 0 or 1 is appended in small type, so "5" gives "
                // (5)" after the level name.
                text = "<small><small> (" + baseData.gGameLevelData[gGameTypeNum][position][5] + ")</small></small>";
            }

            // 關卡名稱
            ((TextView) v.findViewById(R.id.level_name)).setText(
                    Html.fromHtml(
                            baseData.gGameLevelData[gGameTypeNum][position][1] + text
                    ));

            // 在此位置 一開始就是準備好的狀態, 若不是, 代表尚未達到通關的必要條件
            if (((gGameTypeLevelUnlockMode[gGameTypeGridIndex] < 0) && (position == 0)) ||
                    ((gGameTypeLevelUnlockMode[gGameTypeGridIndex] > 0) &&
                            (gPassLevelCount >= (gGameTypeLevelUnlockMode[gGameTypeGridIndex] + position))) ||
                    (pos != -1)) {
                // 抓取題目的分數
                if ((pos != -1) && (gModelType == 0)) {
                    // Reached for an open tile: the first level of a subject with a negative
                    // requirement, a positive-requirement subject with at least requirement +
                    // position passes (position 3 needs 23), or a level with a saved row. Scores
                    // appear only in single-player mode with a best score above 0.
                    if (gLevelBestScore.get(pos) > 0) {
                        // content score
                        v.findViewById(R.id.score_layout).setVisibility(View.GONE);
                        // content best score
                        v.findViewById(R.id.best_score_layout).setVisibility(View.VISIBLE);
                        // 顯示分數
                        if (baseData.gGameLevelData[gGameTypeNum][position][4].equals("score")) {
                            ((TextView) v.findViewById(R.id.score_unit)).
                                    setText(getString(R.string.label_current_num));
                            ((TextView) v.findViewById(R.id.score_num)).
                                    setText("" + String.valueOf(gLevelScore.get(pos)));
                            ((TextView) v.findViewById(R.id.best_score_num)).
                                    setText("" + String.valueOf(gLevelBestScore.get(pos)));
                            // The pass badge appears only for score-type levels whose best reaches
                            // the column 3 threshold.
                            if (gLevelBestScore.get(pos) >=
                                    Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][position][3])) {
                                v.findViewById(R.id.pass_image).setVisibility(View.VISIBLE);
                            } else {
                                v.findViewById(R.id.pass_image).setVisibility(View.GONE);
                            }
                        } else if (baseData.gGameLevelData[gGameTypeNum][position][4].equals("number")) {
                            ((TextView) v.findViewById(R.id.score_unit)).
                                    setText(getString(R.string.label_current_num));
                            ((TextView) v.findViewById(R.id.score_num)).
                                    setText("" + String.valueOf(gLevelScore.get(pos)));
                            ((TextView) v.findViewById(R.id.best_score_num)).
                                    setText("" + String.valueOf(gLevelBestScore.get(pos)));
                        } else {
                            // sec change to H:M:S
                            int secOld = gLevelScore.get(pos);
                            // Other kinds store seconds: 3725 gives 1 hour with 125 left, then 2
                            // minutes and 5 seconds, shown as 1:2:5 without zero padding.
                            int hourSec, minSec, secSec;
                            hourSec = secOld / (60 * 60);
                            secOld = secOld - (hourSec * (60 * 60));
                            minSec = secOld / 60;
                            secOld = secOld - (minSec * 60);
                            secSec = secOld;
                            ((TextView) v.findViewById(R.id.score_unit)).
                                    setText(getString(R.string.label_time_num));
                            ((TextView) v.findViewById(R.id.score_num)).
                                    setText(hourSec + ":" + minSec + ":" + secSec);

                            int secNew = gLevelBestScore.get(pos);
                            hourSec = secNew / (60 * 60);
                            secNew = secNew - (hourSec * (60 * 60));
                            minSec = secNew / 60;
                            secNew = secNew - (minSec * 60);
                            secSec = secNew;
                            ((TextView) v.findViewById(R.id.best_score_num)).
                                    setText(hourSec + ":" + minSec + ":" + secSec);
                        }
                    } else {
                        // none content score
                        v.findViewById(R.id.score_layout).setVisibility(View.GONE);
                        // none content best score
                        v.findViewById(R.id.best_score_layout).setVisibility(View.GONE);
                    }
                } else {
                    // none content score
                    v.findViewById(R.id.score_layout).setVisibility(View.GONE);
                    // none content best score
                    v.findViewById(R.id.best_score_layout).setVisibility(View.GONE);
                }

                // 如果是學習模式且未達到指定的闖關條件, 就顯示資訊圖示
                if (!baseData.gAppPayment && (gModelType == 1) &&
                        !baseData.gGameLevelData[gGameTypeNum][position][0].equals("custom_topic") &&
                        gStudyNeedPass &&
                        ((pos == -1) ||
                                (gLevelBestScore.get(pos) <
                                        Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][position][3])))) {
                    // 把鎖頭換成資訊圖示
                    ((ImageView) v.findViewById(R.id.lock_image)).
                            setImageResource(R.drawable.ic_info_outline_black_48dp);
                } else {
                    // Open levels otherwise show no lock; with gAppPayment false in study mode, an
                    // unpassed non-custom level keeps the lock area with an info icon instead.
                    v.findViewById(R.id.lock_layout).setVisibility(View.GONE);
                }
            } else {
                // none content score
                v.findViewById(R.id.score_layout).setVisibility(View.GONE);
                // none content best score
                v.findViewById(R.id.best_score_layout).setVisibility(View.GONE);
                // 若不是準備好的狀況, 代表尚未達到通關的必要條件
                if (((gModelType == 0) || ((gModelType == 1 || gModelType == 3) &&
                        (baseData.gGameLevelData[gGameTypeNum][position][8].equals("true")))) ||
                        gModelType == 2) {
                    // Locked tiles show the padlock in single-player and multi-player modes, and
                    // in study or export modes for levels whose column 8 is "true".
                    v.findViewById(R.id.lock_layout).setVisibility(View.VISIBLE);
                } else {      // 為學習模式時
                    // 如果是學習模式且未達到指定的闖關條件, 就顯示資訊圖示
                    if (!baseData.gAppPayment && (gModelType == 1) &&
                            gStudyNeedPass &&
                            ((pos == -1) ||
                                    (gLevelBestScore.get(pos) <
                                            Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][position][3])))) {
                        ((ImageView) v.findViewById(R.id.lock_image)).
                                setImageResource(R.drawable.ic_info_outline_black_48dp);

                    } else {
                        v.findViewById(R.id.lock_layout).setVisibility(View.GONE);
                    }
                }
            }

            // 找出圖示位置來解鎖使用
            gLockImage[position] = v.findViewById(R.id.lock_layout);

            // return the new view
            int itemWidth = v.findViewById(R.id.gridLayout).getLayoutParams().width;
            // Tile height is the inner layout's height plus 15 dp, giving vertical room between
            // rows.
            int itemHeight = v.findViewById(R.id.gridLayout).getLayoutParams().height +
                    (int) (15 * px);
            v.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));

            // add click listener
            v.setOnClickListener(new View.OnClickListener() {
                // Tap handling repeats the drawing code's three unlock conditions, so a locked
                // tile leads to a star purchase or a message instead of a quiz.
                @Override
                public void onClick(View v) {
                    // 防呆
                    if (gReturnFlag) {
                        return;
                    }

                    // check already click
                    if (gAlreayClickFlag) {
                        // Blocks further taps until the current action finishes and clears
                        // gAlreayClickFlag.
                        return;
                    }
                    // 學習或匯出模式不支援此關卡時, 給予提示訊息即可
                    if (((gModelType == 1) || (gModelType == 3)) &&
                            baseData.gGameLevelData[gGameTypeNum][position][8].equals("false")) {
                        // Unsupported levels in study or export mode only get a message and do not
                        // set the click flag.
                        baseModel.showDialog(cts,
                                getString(R.string.dialog_title_info),
                                getString(
                                        (gModelType == 1) ? R.string.message_level_not_support_study : R.string.message_level_not_support_export,
                                        baseData.gGameLevelData[gGameTypeNum][position][1])
                        );
                    } else {
                        // set already click
                        gAlreayClickFlag = true;

                        // 播發點擊音效
                        if (gSoundEnable == 1) {
                            soundPool.play(soundPoolMap.get(0), 1, 1, 0, 0, 1);
                        }
                        // gGameLevel is 1-based; every baseData lookup elsewhere uses gGameLevel -
                        // 1.
                        gGameLevel = position + 1;

                        // 找出對應的資料 index
                        int index = -1;
                        for (int i = 0; i < gLevelId.size(); i++) {
                            if (gLevelId.get(i).equals(baseData.gGameLevelData[gGameTypeNum][position][0])) {
                                // 找到了, 找出對應的位置
                                index = i;
                                break;
                            }
                        }

                        // 抓取 best score
                        int bScore = 0;
                        // No saved row means a best score of 0.
                        if (index != -1) {
                            bScore = gLevelBestScore.get(index);
                        }
                        // 判斷是否已經有解鎖此畫面阿 !!
                        if (((gGameTypeLevelUnlockMode[gGameTypeGridIndex] < 0) && (position == 0)) ||
                                ((gGameTypeLevelUnlockMode[gGameTypeGridIndex] > 0) &&
                                        (gPassLevelCount >= (gGameTypeLevelUnlockMode[gGameTypeGridIndex] + position))) ||
                                (index != -1)) {
                            // 進入來源記錄
                            gCurrentLevelBestScore = bScore;
                            // 開始進入遊戲, 或是顯示遊戲資訊
                            startGame(false);
                        } else {    // 需要開鎖然後進入資訊
                            // A subject with a negative requirement can be unlocked with a star;
                            // with no stars left only a message appears and taps are re-enabled.
                            if (gGameTypeLevelUnlockMode[gGameTypeGridIndex] < 0) {
                                if (gStarNum <= 0) {    // 沒有星星可解鎖, 顯示提示
                                    baseModel.showDialog(cts,
                                            // 把 xxx 文字換成指定的名稱
                                            getString(R.string.message_level_lock).replaceAll("xxx",
                                                    baseData.gGameLevelData[gGameTypeNum][position][1]),
                                            // 顯示警告訊息文字
                                            getString((gModelType == 0) ? R.string.message_level_lock_desc :
                                                    R.string.message_level_lock_desc_for_others)
                                    );
                                    // set not already click
                                    gAlreayClickFlag = false;
                                } else {
                                    // 顯示對話盒, 詢問是否使用壹顆星解鎖
                                    AlertDialog wantUnlock = new AlertDialog.Builder(cts)
                                            .setTitle(
                                                    // 顯示警告字串
                                                    getString(R.string.message_level_lock).replaceAll("xxx",
                                                            baseData.gGameLevelData[gGameTypeNum][position][1])
                                            )
                                            .setMessage(Html.fromHtml(
                                                    getString(R.string.message_level_unlock_desc, "" + gStarNum)))
                                            .setPositiveButton(getString(R.string.button_ok),
                                                    new DialogInterface.OnClickListener() {
                                                        // Plays the explosion and shatters this tile's lock
                                                        // view, then after 750 ms spends one star, inserts
                                                        // the level row, refreshes the counter and starts
                                                        // the level with best score 0; startGame(true)
                                                        // re-reads the lists so the new row is known.
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            if (gSoundEnable == 1) {
                                                                soundPool.play(soundPoolMap.get(3), 1, 1, 0, 0, 1);
                                                            }
                                                            // 解鎖用 for ExplosionField
                                                            // 清除爆破特效 (啟用才需要)
                                                            gExplosionField.clear();
                                                            // 锁图标 要 ExplosionField.attach2Window(this) 才能使用
                                                            gExplosionField.explode(gLockImage[position], true, false);
                                                            new Handler().postDelayed(new Runnable() {
                                                                public void run() {
                                                                    // 更新 star
                                                                    saveStarPreference(gStarNum - 1, 0);
                                                                    // 產生資料
                                                                    saveScorePreference();
                                                                    // 動畫 star
                                                                    starShowProcess();

                                                                    // 進入來源記錄
                                                                    gCurrentLevelBestScore = 0;
                                                                    // 開始進入遊戲, 或是顯示遊戲資訊
                                                                    startGame(true);
                                                                }
                                                            }, 750);
                                                        }
                                                    })
                                            .setNegativeButton(getString(R.string.button_cancel),
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // set not already click
                                                            gAlreayClickFlag = false;
                                                        }
                                                    })
                                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                @Override
                                                public void onCancel(DialogInterface dialog) {
                                                    // set not already click
                                                    gAlreayClickFlag = false;
                                                }
                                            })
                                            .create();
                                    wantUnlock.getWindow().getAttributes()
                                            .windowAnimations = R.style.DialogAnimations_Default;
                                    wantUnlock.show();

                                    CommonDialog.setDialogButtonImage(cts, wantUnlock);
                                }
                            } else if (gGameTypeLevelUnlockMode[gGameTypeGridIndex] > 0) {  // 需要通過足夠關卡數才能進入
                                // Pass-based subjects cannot be bought with stars; the message
                                // shows the passes needed (requirement + position, e.g. 22 at
                                // position 2) and the current count.
                                baseModel.showDialog(cts,
                                        // 把 xxx 文字換成指定的名稱
                                        getString(R.string.message_level_lock).replaceAll("xxx",
                                                baseData.gGameLevelData[gGameTypeNum][position][1]),
                                        // 顯示警告訊息文字
                                        getString(R.string.message_level_lock_need_pass_cnt,
                                                (gGameTypeLevelUnlockMode[gGameTypeGridIndex] + position),
                                                gPassLevelCount)
                                );
                                // set not already click
                                gAlreayClickFlag = false;
                            }
                        }
                    }
                }
            });

            return v;
        }
    }
}
