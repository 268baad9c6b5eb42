/*
 * Runs one quiz activity in four modes chosen by the "modelType" intent extra: a timed
 * single-player quiz (0), a paged study reader with text-to-speech (1), a multi-player elimination
 * quiz (2) and a topic-export screen (3). onCreate reads intent extras and the preference
 * database, builds the layout for the mode, and then adds the toolbar and banner overlay. In quiz
 * modes, restart loads a topic through the getTopic and setAnswerView hooks, myTimerTask ticks
 * every 500 ms, and onClick sends each answer to answerRightAction or answerErrorAction, whose
 * delayed runnables call checkGameStatus. Running out of hearts leads to a revive offer, then the
 * answer list, then gameOver, where an interstitial ad may show before the result is recorded.
 * Most state lives in shared fields, and flags kept in one-element arrays let dialog listeners and
 * helper classes change them.
 */
package studio.norvavel.iKnowlegeAnswer.free.general;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.baseData;
import studio.norvavel.iKnowlegeAnswer.free.dbPreferenceAdapter;
import studio.norvavel.iKnowlegeAnswer.free.list.AnswerRecordAdapter;
import studio.norvavel.iKnowlegeAnswer.free.study.StudyFragmentPagerAdapter;
import studio.norvavel.iKnowlegeAnswer.free.study.StudyTabListener;
import studio.norvavel.library.data.StartAppProcess;
import studio.norvavel.library.dialog.CommonDialog;
import studio.norvavel.library.effect.SnowEffect;
import studio.norvavel.library.effect.explosion.ExplosionField;
import studio.norvavel.library.effect.flower.SakuraEffect;
import studio.norvavel.library.file.FileInfo;
import studio.norvavel.library.music.MyMusic;
import studio.norvavel.library.network.Network;
import studio.norvavel.library.time.TimeProcess;
import studio.norvavel.library.tts.MyTTS;
import studio.norvavel.library.view.ViewProcess;
import studio.norvavel.library.view.dragListView.DragListAdapter;
import studio.norvavel.library.view.dragListView.DragListView;
import studio.norvavel.libraryDialog.WallpaperProcess;
import studio.norvavel.model.baseModel;

public class mainProgram_general extends FragmentActivity implements View.OnClickListener {
	/**
	 * Passed to SoundPool as the maximum number of streams that can play at once; initialData
	 * loads exactly five clips, under keys 0 to 4.
	 */
	static private final int SOUND_COUNT = 5;

	/**
	 * Read from the preference table; values at or above 1 drop the banner in mode 0, at or above
	 * 2 also in mode 1, and only 3 drops it in mode 2. For example, 2 hides the banner in modes 0
	 * and 1 but keeps it in mode 2.
	 */
	private int gFreeVersionNoBannerAds = 0;
	/**
	 * When true, the hint button opens a dialog offering either a star or a rewarded ad; when
	 * false only the star path exists, and the button is hidden if the player has no stars.
	 */
	private boolean gAdMobRewardForPromptFlag = true;
	/**
	 * Set only in readPreference. When true, correct answers are also recorded, and the
	 * end-of-game list can show an error tab and a right tab.
	 */
	private boolean gAnswerListIncludeRightTopic = false;

	/**
	 * Stays null until a load succeeds, and is reset to null after the ad is dismissed or fails to
	 * show, so each loaded interstitial is shown at most once.
	 */
	private InterstitialAd mInterstitialAd;

	/**
	 * Set in gameOver: false after a successful round and true otherwise, so only failed or
	 * abandoned games can trigger the interstitial.
	 */
	private boolean gShowInterstitialAdsFlag;
	private ProgressDialog gAdsLoadingProgressDialog = null;
	/**
	 * Number of finished games between interstitials; 0 turns them off, and the nonzero check in
	 * gameOver guards the modulo that follows it.
	 */
	private int gShowInterstitialAdsPerGame = 0;
	/**
	 * Counts mode-0 game-overs, checked modulo gShowInterstitialAdsPerGame after the game-over
	 * animation.
	 */
	private int gGameOverTimes = 0;
	/**
	 * True when loadInterstitialAd is called from the game-over path: the ad is shown as soon as
	 * it loads, and a failed load still continues the game-over flow. The preload from onCreate
	 * passes false.
	 */
	private boolean gShowAdsAfterLoadedFlag;
	/**
	 * Kept across the interstitial so GameOverProcessAfterShowAds, which runs from ad callbacks,
	 * still knows whether the round was won.
	 */
	private boolean gGameOverSuccess;

	/**
	 * 60 dp in pixels when a banner is shown, otherwise 0; it is used as bottom padding for the
	 * main layout and is subtracted from gAvailableHeight.
	 */
	protected int gAdMobHeight;
	/**
	 * Banner width in dp, computed the first time a banner is built; initialData resets it to 0.
	 */
	private int gAdMobWidth = 0;

	/**
	 * Read from the "isPass" extra and only passed through to
	 * baseData.gameOverRecordAndIsUnlockNext.
	 */
	private boolean gGameOriginalIsPass;

	/**
	 * getDefault swaps width and height when needed so that width is always the shorter side;
	 * readPreference derives the available height from the screen height.
	 */
	protected int gScreenWidth, gScreenHeight, gAvailableWidth, gAvailableHeight;
	protected float px = 1; // pixels per dp
	protected int gTitleHeight;
	/**
	 * Loaded from the preference row, incremented once per launch, and written back by
	 * savePreference.
	 */
	protected int g_time = 0;
	/**
	 * One-element array so anonymous dialog listeners can write the flag; onBackPressed opens the
	 * leave dialog only while it is true.
	 */
	protected final boolean[] gAskCloseFlag = {true};

	private View mainLayout = null;
	/**
	 * 0 or 1 select the colour scheme used for titles and scores: type 0, or type 1 with a mark
	 * colour of 0, gives light text on a dark background.
	 */
	protected int gBackgroundType = 1;
	/**
	 * Wrapped in a one-element array and handed to WallpaperProcess.changeBackgroundType as a
	 * reference.
	 */
	protected final int[] gBackgroundAlpha = {200};
	/**
	 * Same one-element wrapping; a value of 0 with background type 1 chooses the light-text
	 * colours in initialView, showScore and showPeopleInfo.
	 */
	protected final int[] gBackgroundAlphaMarkColor = {1};

	/**
	 * Created only when gSnowEnable is 1 or 3 and disabled in onDestroy.
	 */
	protected SnowEffect se = null;
	protected SakuraEffect sakuraView = null;
	protected int gSnowEnable = 0; // 0:否; 1:雪花不落地[SnowEffect]; 2:櫻花不落地[SakuraEffect]; 3:皆屬
	private int gSwitchAnimator = 1; // animation for overridePendingTransition(); 1:大小縮放，透明度漸變; 2:左右滑動，透明度漸變

	/**
	 * From the "coverAdsType" extra; values 1, 2 and 3 take 20, 40 and 60 dp off gAvailableHeight
	 * in readPreference.
	 */
	private int gAdsCoverType = 0;

	/**
	 * Every dialog and list adapter in this activity is built on this Holo Light themed context,
	 * so dialogs keep one look whatever theme the activity uses.
	 */
	protected ContextThemeWrapper cts = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light);
	protected AlertDialog ad = null;
	/**
	 * Set just before leaving on purpose; while it is true, onStop leaves the music playing and
	 * onPause pauses the timer without showing the pause view.
	 */
	protected boolean gSwitchToOtherActivity = false;

	// admob Reward
	private RewardedAd mRewardedAd;
	/**
	 * Rewarded ad unit id, filled from a string resource by addAdMobRewardedVideoAd;
	 * loadRewardedVideoAd uses it for both reward types.
	 */
	private String gAdMobRewardKeyword = null;
	private String gAdMobRewardKeywordForPrompt = null;
	/**
	 * Set by loadRewardedVideoAd so the shared callbacks can tell a revive request (0) from a hint
	 * request (1) once the ad closes.
	 */
	private int gAdMobRewardType = 0; // 0:normal; 1:prompt;
	/**
	 * Reset to 0 before each rewarded load and set to the reward amount when one is earned; a
	 * value above 0 when the ad is dismissed counts as watched.
	 */
	private int gAdMobRewardNum = 0;
	/**
	 * Incremented on each watched revive ad; checkGameStatusErrorAfter offers a revive only while
	 * this is below 2.
	 */
	private int gAdMobRewardedTimes = 0; // check if have got reward for normal
	/**
	 * Incremented for each hint, whether paid with a star or an ad; the hint button is hidden once
	 * it reaches 2.
	 */
	private int gAdMobRewardedTimesForPrompt = 0; // check if have got reward for prompt
	/**
	 * Modal spinner shown while a rewarded ad loads; it is dismissed in both load callbacks.
	 */
	private ProgressDialog gAdMobRewardLoadingProgressDialog = null;
	/**
	 * Holds the current reward-offer dialog so the custom row click listeners inside its view can
	 * dismiss it.
	 */
	private AlertDialog gAdMobRewardOpenDialog = null;

	// others
	protected int gGameLevel = 1;
	/**
	 * Round number inside a level, starting at 1; it is compared with column 5 of the level data
	 * to decide whether another round follows.
	 */
	protected int gGameClassic = 1;
	/**
	 * setMainView and initial choose the layout and set-up path from this value; most quiz logic
	 * runs only for 0 and 2.
	 */
	protected int gModelType = 0; // 0:normal; 1:study; 2:people; 3:topic for other program
	/**
	 * While false, myTimerTask's loop ends and onClick, the toolbar buttons and onBackPressed
	 * ignore input; onDestroy clears it so the background loop exits.
	 */
	protected boolean gGameRunFlag = true;
	/**
	 * Passed as an array to TimeProcess.timerStatusChange, together with the pause view and the
	 * play/pause image, so the helper receives the same flag this class reads.
	 */
	protected boolean[] gTimerRunFlag = { true}; // when showInfoLayout, or temp pause, will be false
	protected ImageView gTimerRunImage = null;
	/**
	 * A further gate on the countdown in onProgressUpdate; restart sets it back to true.
	 */
	protected boolean gTimerRunOtherFlag = true;
	/**
	 * Created on the first restart and kept afterwards; later calls to restart see it is not null
	 * and start no second task.
	 */
	protected myTimerTask gTimerAsyncTask = null;
	/**
	 * Time stamp taken in gameOver and passed to the result record.
	 */
	protected String gFinishDate = null;
	/**
	 * Overlay for the paused state; tapping it resumes the timer.
	 */
	private View gPauseLayout;

	// Answer Time
	private int gAnswerLimitTime = 20;
	/**
	 * gAnswerLimitTime is in seconds from the intent; gAnswerTime is the per-question limit in
	 * milliseconds set by setAnswerType, 0 meaning unlimited. With a limit of 20, text answers get
	 * 20000 ms and drag answers get (20 + 10) * 1000 = 30000 ms.
	 */
	private int gAnswerTime;

	// people
	private int gPeopleIndex = 0;
	/**
	 * Player ids written to the preference and peopleInfo tables; getDefault fills them from
	 * extras with defaults 1 to 4.
	 */
	private int gPeopleID1 = -1, gPeopleID2 = -1, gPeopleID3 = -1, gPeopleID4 = -1; // -1:None
	/**
	 * Number of players taking part in mode 2; only indices below this value are visited by the
	 * player loops.
	 */
	private int gPeopleNum;
	/**
	 * Counts how many times play has wrapped from the last player back to the first; shown in the
	 * win message.
	 */
	private int gPeopleExamCircleNum = 1;
	/**
	 * Hearts each player starts with. getDefault copies one extra into all four slots, so every
	 * player has the same allowance.
	 */
	private int[] gAnswerErrorTimes = {2, 2, 2, 2};
	/**
	 * Hearts each player has lost; a player is out once it equals that player's entry in
	 * gAnswerErrorTimes.
	 */
	private int[] gAnswerErrorNum = {0, 0, 0, 0};
	private String gPeopleName1, gPeopleName2, gPeopleName3, gPeopleName4;
	private int gPeopleWinNum1, gPeopleWinNum2, gPeopleWinNum3, gPeopleWinNum4;

	// record
	private List<Map<String, String>> gAnswerErrorList = new ArrayList<>();
	/**
	 * Each entry maps the keys desc, descImg, type, answer, answerError, link and studyMode; the
	 * end-of-game list adapters read these lists.
	 */
	private List<Map<String, String>> gAnswerRightList = new ArrayList<>();
	private ListView gAnswerErrorListView, gAnswerRightListView;
	/**
	 * Reset by restart(…, true) at the start of each round; compared with column 3 of the level
	 * data to finish the round.
	 */
	protected int gScore = 0; // 單關成績(答對正確答案得到的分數)
	protected int gTotalScore = 0; // 總成績
	/**
	 * Best earlier score from the intent, used only to choose which message the end-of-round
	 * dialogs show.
	 */
	private int gBestScore = 0;
	/**
	 * Stars available for hints; set from the intent and lowered through saveStarPreference when a
	 * star is spent.
	 */
	private int gStarNum = 0;

	// icon
	protected ImageView gMusicImage = null;
	/**
	 * gRewardPromptImage is created in addToolbarLayoutOnAdMob only in mode 0.
	 */
	private ImageView gPromptImage = null, gRewardPromptImage = null;

	// show topic(title)
	protected int gTopicNum = 0;
	/**
	 * gTopicNum is raised by one in each getTopic call.
	 */
	protected int gTopicLoc;
	protected String gTopicDesc;
	protected String gTopicImageFileName;
	/**
	 * setTopicType resizes the topic image only when width or height differs from 68, scaling by
	 * px to turn dp into pixels.
	 */
	protected int gTopicImageW = 68;
	protected int gTopicImageH = 68;
	private TextView gScoreNumView = null;
	private TextView gTopicNumView = null;

	// show answer
	protected int gAnswerLoc = -1;
	/**
	 * Index 0 to 3 of the correct answer. initialView and setAnswerType set the answer views' ids
	 * to 0 to 3, so onClick can compare v.getId() with this value directly.
	 */
	protected TextView[] gAnswerTextView = new TextView[4];
	protected ImageView[] gAnswerImageView = new ImageView[4];
	protected String gAnswer;
	protected String[] gTopicAnswerList = new String[4];
	/**
	 * Text of the chosen wrong answer, or the user's drag order, or empty on a timeout; it is
	 * stored in the error record.
	 */
	protected String gUserErrorAnswer;
	protected String gAnswerLinkInfo;
	/**
	 * Also decides which layouts setAnswerType shows and how answerRightAction and
	 * answerErrorAction place the result marker.
	 */
	protected String gAnswerType; // "text", "image", "textLong", "drag"
	private LinearLayout gAnswerLayout1, gAnswerLayout2;
	private View gAnswerLongLayout, gAnswerDragLayout; // "textLong", "drag"
	private android.widget.LinearLayout.LayoutParams gAnswerSize;
	/**
	 * Padding in dp for image answers, set to 18 in initialData and multiplied by px when applied.
	 */
	private int gAnswerPadingSize = 0;

	// show Limit Time
	private int gLimitTime = 8000; // ms
	/**
	 * Remaining time for the current question in ms; the label shows it rounded up to whole
	 * seconds, so 19500 ms shows as 20.
	 */
	private TextView gLimitTimeView = null;
	/**
	 * Default DecimalFormat, which prints the whole number from Math.ceil without a fractional
	 * part.
	 */
	private DecimalFormat df = new DecimalFormat();

	// show heart(answer limit num)
	private ExplosionField gExplosionField;
	/**
	 * Hearts are shown or hidden by count: 3 or more left shows all three, 1 left shows only the
	 * first.
	 */
	private View gHeartImage1, gHeartImage2, gHeartImage3;
	private TextView gPeopleInfoView;
	/**
	 * Preferred answer colour index; 0, or any value not below gAnswerColor.length, makes
	 * changeAnswerBackgroundColor pick a random colour from 1 to 5.
	 */
	protected int gColor = 0;
	/**
	 * Index 0 holds -1 and is never used as a background, because changeAnswerBackgroundColor
	 * always picks an index from 1 to 5.
	 */
	final protected int[] gAnswerColor = {-1, R.drawable.answer_bg_blue, R.drawable.answer_bg_yellow,
			R.drawable.answer_bg_pink, R.drawable.answer_bg_green, R.drawable.answer_bg_blue_light};
	/**
	 * Parallel to gAnswerColor but for drag cards; convertDatasToDragListView picks from it with
	 * gActualColor.
	 */
	final protected int[] gAnswerDragColor = {-1, R.drawable.answer_card_bg_blue, R.drawable.answer_card_bg_yellow,
			R.drawable.answer_card_bg_pink, R.drawable.answer_card_bg_green, R.drawable.answer_card_bg_blue_light};
	/**
	 * Colour index for the current round; -1 asks changeAnswerBackgroundColor to choose again, and
	 * restart resets it so each round may get a new colour.
	 */
	protected int gActualColor = -1;

	// sound effects
	private SoundPool soundPool;
	/**
	 * Maps keys 0 to 4 to the ids returned by SoundPool.load: 0 right answer, 1 wrong answer or
	 * timeout, 2 restart, 3 win, 4 leaving the activity.
	 */
	private HashMap<Integer, Integer> soundPoolMap;
	/**
	 * Sounds play only when this is 1; getDefault reads it from the intent with default 0.
	 */
	private int gSoundEnable = 1;

	// Study
	protected int gGameTypeNum;
	/**
	 * Read from the intent and written back as 1 or 0 when savePreference inserts a new row.
	 */
	private boolean gStudyNeedPass = false;
	/**
	 * One map per pager page; GetStudyDatas appends one marker page each for the error, query and
	 * list tabs after the content pages.
	 */
	protected List<Map<String, String>> gStudyDatas;
	protected String gStudyAdditionDesc, gStudyQueryHint, gStudyQueryOutterUrl;
	protected ArrayList<String> gStudyAdditionList;
	/**
	 * Each tab is a map with "name", "startIndex" (first page index of that tab) and "showIndex";
	 * StudyTabListener and onPageSelected use startIndex to match tabs to pages.
	 */
	protected List gTabs;
	public List gStudyQueryResults;
	protected String[][] gStudyTabNames;
	private TabLayout tabLayout;
	/**
	 * True while the reader is reading aloud; the TTS callbacks check it before each step, so
	 * clearing it stops the chain.
	 */
	private boolean gSpeaking = false;
	private TextView gSpeakingTextView;
	/**
	 * Pause in ms between sentences and before changing page; the settings dialog offers 100, 500,
	 * 1000 or 1500.
	 */
	private int gSpeakSleepTime = 500;
	private float gSpeakSpeed = 1f;
	/**
	 * 1-based page numbers bounding the reading range; reading wraps to gSpeakRangeFrom after the
	 * page numbered gSpeakRangeTo.
	 */
	private int gSpeakRangeFrom = 1;
	private int gSpeakRangeTo = 1;
	private UtteranceProgressListener gTTSprocessListener;
	/**
	 * Index of the sentence being spoken in gSpeakTextArray; changed only while holding the
	 * array's lock, because onDone runs on the TTS callback thread.
	 */
	private int gSpeakTextArrayIndex;
	private List<String> gSpeakTextArray;
	protected String gGameType;
	protected String gGameSubType;
	/**
	 * Number of content pages, meaning gStudyDatas.size() minus the marker pages added for extra
	 * tabs.
	 */
	private int gStudyDatasTotalNum = 1;
	private RelativeLayout fabLayout;
	private FloatingActionMenu fabMenu;
	private FloatingActionButton fabStudyFirst, fabStudyError, fabStudyList, fabStudyQuery;
	private ViewPager gPager;

	/**
	 * Created on the thread that builds the activity, so runnables posted here run on the UI
	 * thread.
	 */
	private Handler handler = new Handler();
	/**
	 * Runs the long-lived timer task and the banner task; onDestroy shuts it down so it takes no
	 * new work.
	 */
	private ExecutorService TASK_EXECUTOR = Executors.newFixedThreadPool(3);

	/**
	 * Posted after a right answer. Each right answer adds 5, so with a target of "30" the sixth
	 * right answer makes gScore 30 and ends the round as a win; otherwise the next topic loads.
	 */
	private final Runnable answerRightRunnable = new Runnable() {
		public void run() {
			if(gScore == Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][3])) {
				gameOver(mainProgram_general.this, true, false);
			} else {
				checkGameStatus(1);
			}
		}
	};

	/**
	 * Posted after a wrong answer or a timeout; checkGameStatus(0) shows the correct answer before
	 * deciding what happens next.
	 */
	private final Runnable answerErrorRunnable = new Runnable() {
		public void run() {
			checkGameStatus(0);
		}
	};

	/**
	 * Order matters: getDefault must run first because readPreference uses gModelType,
	 * gAdsCoverType, px and the screen size it sets.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Fills screen metrics and intent extras before any layout work.
		getDefault();
		readPreference();

		// Full-screen flags and the cutout mode are set before the content view is created so the
		// layout is measured against the whole display.
		Window window = getWindow();
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			window.getAttributes().layoutInDisplayCutoutMode =
					WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
		}
		// On API 35 and above with a display cutout, the title bar is removed whatever the mode.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
				&& baseModel.gCutoutHeight > 0) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}

		// requestWindowFeature must be called before setContentView, which initial calls through
		// setMainView, so the title is removed here first.
		if(gModelType==0 || gModelType==2 || gModelType==3) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}

		// Builds the views for the mode and, in quiz modes, loads the first question;
		// changeBackgroundType needs mainLayout, which this sets.
		initial();
		changeBackgroundType(gBackgroundType, false);
		playMusic(baseData.gMusicType);

		// Interstitials are preloaded only in mode 0, when an interval is set and the network is
		// up; the load starts after the ads SDK reports it is initialised.
		if(gModelType==0 && gShowInterstitialAdsPerGame>0 && Network.checkNetworkStatus((ConnectivityManager)mainProgram_general.this.getSystemService(Context.CONNECTIVITY_SERVICE))) {
			// for load InterstitialAd first
			MobileAds.initialize(this, new OnInitializationCompleteListener() {
				@Override
				public void onInitializationComplete(InitializationStatus initializationStatus) {
					// request InterstitialAd
					loadInterstitialAd(false);
				}
			});
		}

		// Must follow initial: the toolbar uses gTimerRunImage and gMusicImage, which initialView
		// creates, and checks gAnswerTime, which setAnswerType sets.
		addAdMobLayout();
		addAdMobRewardedVideoAd();
	}
	/**
	 * Resumes the shared music player that onStop paused.
	 */
	protected void onStart() {
		if (MyMusic.mp != null) {
			MyMusic.mp.start();
		}
		super.onStart();
	}

	protected void onResume() {
		super.onResume();
	}

	/**
	 * Pauses the countdown when the activity leaves the foreground in quiz modes; the pause view
	 * is shown only when the user did not choose to leave.
	 */
	protected void onPause() {
		if((gModelType==0||gModelType==2) && gTimerRunFlag[0]) {
			timerStatusChange(false, !gSwitchToOtherActivity, false);
		}
		super.onPause();
	}

	/**
	 * Music keeps playing when the user switches to another activity on purpose, so playback
	 * carries over.
	 */
	protected void onStop() {
		if (!gSwitchToOtherActivity && MyMusic.mp != null && MyMusic.mp.isPlaying()) {
			MyMusic.mp.pause();
		}
		super.onStop();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Modes 0 and 2: input is ignored after game over; while running and not paused, the leave
	 * dialog opens; while paused, Back resumes instead of leaving.
	 */
	public void onBackPressed() {
		if(gModelType==0 || gModelType==2) {
			if(!gGameRunFlag) {
				return;
			} else if(gTimerRunFlag[0] && gPauseLayout.getVisibility()!=View.VISIBLE) {
				// When gAskCloseFlag is already false, this branch does not return, so control
				// reaches super.onBackPressed and the activity finishes.
				if(gAskCloseFlag[0]) {
					AppWillBeToOthersPrevious(false);
					return;
				}
			} else {
				// The game is paused here, because either the timer flag is off or the pause
				// overlay is visible, so Back only resumes the clock.
				timerStatusChange(true, true, false);
				return;
			}
		} else if (gModelType==1) {
			// In study mode, Back first stops reading aloud; a second Back asks whether to leave.
			if(gSpeaking) {
				gSpeaking = false;
				SayBookProcess();
				return;
			} else {
				AppWillBeToOthersForSimple(mainProgram_general.this, gAskCloseFlag, getString(R.string.message_choose_return_or_study));
				return;
			}
		} else if(gModelType==3) {
			// Export mode always confirms before leaving.
			AppWillBeToOthersForSimple(mainProgram_general.this, gAskCloseFlag, getString(R.string.message_choose_return_or_export));
			return;
		}

		// The exit sound and transition are played by finish(), which this reaches.
		super.onBackPressed();
	}

	/**
	 * Plays the leave sound (key 4) and replaces the exit animation; gSwitchAnimator 0, the intent
	 * default, keeps the system animation.
	 */
	public void finish() {
		super.finish();
		if(gSoundEnable==1) soundPool.play(soundPoolMap.get(4), 1, 1, 0, 0, 1);
		// 1 uses the zoom-and-fade exit and 2 the slide-right-and-fade exit.
		if(gSwitchAnimator == 1) {
			overridePendingTransition(R.anim.no_animation, R.anim.scale_zoom_alpha_out);
		} else if(gSwitchAnimator == 2) {
			overridePendingTransition(R.anim.no_animation, R.anim.slide_right_alpha_out);
		}
	}

	/**
	 * Stops the effects, releases the sound pool and shuts down text-to-speech before the activity
	 * goes away.
	 */
	protected void onDestroy() {
		if (se != null) {
			se.setSnowDisabled();
		}
		if (sakuraView != null) {
			sakuraView.setSakuraDisabled();
		}
		if(soundPool != null) {
			soundPool.autoPause();
			soundPool.release();
		}
		MyTTS.SpeakShutdown();

		// Clearing the flag makes myTimerTask's background loop end at its next check, so the
		// timer thread is freed.
		gGameRunFlag = false;
		// shutdown accepts no new tasks but lets running ones end on their own.
		TASK_EXECUTOR.shutdown();

		System.gc();

		super.onDestroy();
	}

	// AppWillBeToOthers...
	private void AppWillBeToOthersPrevious(boolean pContinueGameAndCheckGameStatus) {
		// input data...
		String message = null;

		// Mode 0 builds a message about passing the level; when column 3 holds "-1" no message is
		// set and the dialog shows only its title.
		if(gModelType==0) {
			if(!baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][3].equals("-1")) {
				// The level counts as passed once the round reaches column 5 and the score reaches
				// the target. Example: target 30, column 5 = 3, round 3, score 35, total 80 and
				// best 100 gives the "already passed" text with 100.
				if(gGameClassic >= Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][5])
						&& gScore >= Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][3])) {
					if(gTotalScore < gBestScore) {
						message = getString(R.string.message_already_pass_level, "" + gBestScore);
					} else {
						message = getString(R.string.message_get_more_high_score);
					}
				} else {
					message = getString(R.string.message_not_pass_level);
				}
			}
		} else if(gModelType==2) {
			message = getString(R.string.message_people_choose_win);
		}

		AppWillBeToOthers(mainProgram_general.this, gAskCloseFlag, message, pContinueGameAndCheckGameStatus);
	}

	/**
	 * Pauses the countdown and asks whether to go back to the level list or keep playing;
	 * pActivity is used only to look up strings.
	 */
	private void AppWillBeToOthers(Activity pActivity, final boolean[] pAskCloseFlag, String message, final boolean pContinueGameAndCheckGameStatus) {
		// Pauses without the pause overlay, because the dialog itself covers the screen.
		timerStatusChange(false, false, false);

		// input data...
		AlertDialog.Builder q = new AlertDialog.Builder(cts)
				.setTitle(pActivity.getString(R.string.message_choose_return_or_continue))
				.setPositiveButton(pActivity.getString(R.string.label_return_to_level_selector), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Clearing the flag first makes a later Back press finish at once instead
						// of asking again.
						pAskCloseFlag[0] = false;
						gameOver(mainProgram_general.this, false, true);
					}
				})
				.setNegativeButton(pActivity.getString(gModelType==0 ? R.string.label_continue_play_game : R.string.label_people_continue_play_game), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Continuing restores the flag so the next Back asks again, and restarts
						// the countdown.
						pAskCloseFlag[0] = true;
						timerStatusChange(true, true, false);
						// When called after a game-ending answer, continuing loads a fresh topic
						// through checkGameStatus(1) instead of leaving the round stuck.
						if(pContinueGameAndCheckGameStatus) {
							checkGameStatus(1); // 再給一次機會
						}
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						timerStatusChange(true, true, false);
						if(pContinueGameAndCheckGameStatus) {
							checkGameStatus(1); // 再給一次機會
						}
					}
				});
		// Html.fromHtml lets the message strings carry simple markup; an empty or null message
		// leaves the dialog without a body.
		if(message!=null && !message.equals("")) {
			q.setMessage(Html.fromHtml(message));
		}
		AlertDialog dialog = q.create();
		dialog.getWindow().setDimAmount(0.75f);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
		dialog.show();
	}

	/**
	 * Leave dialog for study and export modes; these modes have no timer, so nothing is paused or
	 * resumed.
	 */
	private void AppWillBeToOthersForSimple(Activity pActivity, final boolean[] pAskCloseFlag, String message) {
		// input data...
		final Activity gActivity = pActivity;
		AlertDialog.Builder q = new AlertDialog.Builder(cts)
				.setTitle(getString(R.string.message_choose_return_or_continue))
				.setPositiveButton(getString(R.string.label_return_to_level_selector), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						// Clears every shared list before finishing, so no data from this session
						// is left referenced by them.
						if(gAnswerErrorList!=null) gAnswerErrorList.clear();
						if(gAnswerRightList!=null) gAnswerRightList.clear();
						if(gStudyDatas!=null) gStudyDatas.clear();
						if(gStudyQueryResults!=null) gStudyQueryResults.clear();
						if(gStudyAdditionList!=null) gStudyAdditionList.clear();
						if(gSpeakTextArray!=null) gSpeakTextArray.clear();
						if(gTabs!=null) gTabs.clear();
						// Marking the switch as intentional keeps the music playing in onStop and
						// suppresses the pause view.
						pAskCloseFlag[0] = false;
						gSwitchToOtherActivity = true;
						gActivity.finish();
					}
				})
				.setNegativeButton(getString(gModelType==1 ? R.string.label_continue_study : R.string.label_continue_export), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {								
						// Staying only resets the flag; this dialog has no cancel listener, so
						// cancelling leaves the flag as it was.
						pAskCloseFlag[0] = true;
					}
				});
		if(message!=null && !message.equals("")) {
			q.setMessage(Html.fromHtml(message));
		}
		AlertDialog dialog = q.create();
		dialog.getWindow().setDimAmount(0.75f);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
		dialog.show();
	}

	/**
	 * setMainView must run before the view set-up methods, which all look up views in the layout
	 * it inflates.
	 */
	private void initial() {
		setMainView();
		initialData();

		// Quiz modes also call restart(false, true) to load the first question with a fresh score
		// and no restart sound.
		if(gModelType==0 || gModelType==2) {
			initialView();
			restart(false, true);
		} else if(gModelType==1) {
			initialViewForStudy();
		} else if(gModelType==3) {
			initialViewForExportTopic();
		}

		// For store volume increased. It will controll by Side Keys.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	/**
	 * Each mode has its own layout; mode 1 uses the study pager and mode 3 the export form.
	 */
	public void setMainView() {
		if(gModelType==0 || gModelType==2) {
			setContentView(R.layout.main_general);
		} else if(gModelType==1) {
			setContentView(R.layout.study_layout);
		} else if(gModelType==3) {
			setContentView(R.layout.export_topic_layout);
		}
	}

	/**
	 * Loads the five sound clips once; keys 0 to 4 are the ones passed to soundPool.play elsewhere
	 * in this class.
	 */
	public void initialData() {
		// This SoundPool constructor is deprecated in newer APIs but still works; it plays on the
		// music stream.
		soundPool = new SoundPool(SOUND_COUNT, AudioManager.STREAM_MUSIC, 0);
		soundPoolMap = new HashMap<>();
		soundPoolMap.put(0, soundPool.load(mainProgram_general.this, R.raw.ok_crrect_answer3, 1));
		soundPoolMap.put(1, soundPool.load(mainProgram_general.this, R.raw.error_blip2, 1));
		soundPoolMap.put(2, soundPool.load(mainProgram_general.this, R.raw.refresh_blackout_harp1, 1));
		soundPoolMap.put(3, soundPool.load(mainProgram_general.this, R.raw.banzai, 1));
		soundPoolMap.put(4, soundPool.load(mainProgram_general.this, R.raw.switch_activity, 1));

		// A fresh activity never starts out marked as leaving.
		gSwitchToOtherActivity = false;
		gAnswerPadingSize = 18;
		gAdMobWidth = 0;
	}

	/**
	 * Quiz-mode set-up: it finds views, colours the header for the background, shows hearts, sizes
	 * answers, attaches click listeners and adds visual effects.
	 */
	public void initialView() {
		View AppTitle;

		mainLayout = findViewById(R.id.mainContent);

		// Top padding clears the cutout and bottom padding clears the banner and navigation bar,
		// so content never sits under them.
		mainLayout.setPadding(0, baseModel.gCutoutHeight, 0, gAdMobHeight+baseModel.gBottomNavigatorHeight);

		gPauseLayout = findViewById(R.id.timePauseLayout);
		// Tapping the pause overlay anywhere resumes the countdown and hides the overlay.
		gPauseLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				timerStatusChange(true, true, false);
			}
		});

		AppTitle = findViewById(R.id.appTitle);
		gScoreNumView = (TextView) findViewById(R.id.scoreNum);
		gTopicNumView = (TextView) findViewById(R.id.topicNum);
		gLimitTimeView = (TextView) findViewById(R.id.limitTime);
		gPeopleInfoView = (TextView) findViewById(R.id.people_info);
		// Light text on dark backgrounds (type 0, or type 1 with mark colour 0), dark text
		// otherwise.
		if(gBackgroundType==0 || (gBackgroundType==1 && gBackgroundAlphaMarkColor[0]==0)) {
			((TextView) AppTitle.findViewById(R.id.topicNumTitle)).setTextColor(Color.WHITE);
			gTopicNumView.setTextColor(Color.CYAN);
			((TextView) AppTitle.findViewById(R.id.scoreNumTitle)).setTextColor(Color.WHITE);
			gScoreNumView.setTextColor(Color.CYAN);
			((TextView) AppTitle.findViewById(R.id.limitTimeTitle)).setTextColor(Color.WHITE);
			gLimitTimeView.setTextColor(Color.YELLOW);
		} else {
			((TextView) AppTitle.findViewById(R.id.topicNumTitle)).setTextColor(Color.BLACK);
			gTopicNumView.setTextColor(Color.BLUE);
			((TextView) AppTitle.findViewById(R.id.scoreNumTitle)).setTextColor(Color.BLACK);
			gScoreNumView.setTextColor(Color.BLUE);
			((TextView) AppTitle.findViewById(R.id.limitTimeTitle)).setTextColor(Color.BLACK);
			gLimitTimeView.setTextColor(Color.RED);
		}

		gHeartImage1 = (ImageView) findViewById(R.id.heart1);
		gHeartImage2 = (ImageView) findViewById(R.id.heart2);
		gHeartImage3 = (ImageView) findViewById(R.id.heart3);
		// Shows as many hearts as the first player's allowance, up to three; an allowance of 2
		// shows hearts 1 and 2 and hides heart 3.
		if(gAnswerErrorTimes[gPeopleIndex]>=3) {
			gHeartImage3.setVisibility(View.VISIBLE);
		} else {
			gHeartImage3.setVisibility(View.INVISIBLE);
		}
		if(gAnswerErrorTimes[gPeopleIndex]>=2) {
			gHeartImage2.setVisibility(View.VISIBLE);
		} else {
			gHeartImage2.setVisibility(View.INVISIBLE);
		}
		if(gAnswerErrorTimes[gPeopleIndex]>=1) {
			gHeartImage1.setVisibility(View.VISIBLE);
		} else {
			gHeartImage1.setVisibility(View.INVISIBLE);
		}

		if(gModelType==1) {
			gScoreNumView.setVisibility(View.VISIBLE);
			gTopicNumView.setVisibility(View.VISIBLE);
			findViewById(R.id.scoreNumTitle).setVisibility(View.VISIBLE);
			findViewById(R.id.topicNumTitle).setVisibility(View.VISIBLE);
			gPeopleInfoView.setVisibility(View.GONE);
		} else if(gModelType==2) {
			gScoreNumView.setVisibility(View.GONE);
			gTopicNumView.setVisibility(View.GONE);
			findViewById(R.id.scoreNumTitle).setVisibility(View.GONE);
			findViewById(R.id.topicNumTitle).setVisibility(View.GONE);
			gPeopleInfoView.setVisibility(View.VISIBLE);
		}

		setTopicType(false, true);

		// Answer Layout
		try {
			// Missing views are tolerated, since each lookup block swallows exceptions and later
			// code checks for null.
			gAnswerLayout1 = (LinearLayout) findViewById(R.id.answerLayout1);
			gAnswerLayout2 = (LinearLayout) findViewById(R.id.answerLayout2);
		} catch (Exception e) {
		}
		try {
			// Ids are replaced with 0 to 3 so onClick can compare v.getId() with gAnswerLoc and
			// use it as an array index.
			gAnswerImageView[0] = (ImageView) findViewById(R.id.answer1_image);
			gAnswerImageView[0].setId(Integer.parseInt("0"));
			gAnswerImageView[1] = (ImageView) findViewById(R.id.answer2_image);
			gAnswerImageView[1].setId(Integer.parseInt("1"));
			gAnswerImageView[2] = (ImageView) findViewById(R.id.answer3_image);
			gAnswerImageView[2].setId(Integer.parseInt("2"));
			gAnswerImageView[3] = (ImageView) findViewById(R.id.answer4_image);
			gAnswerImageView[3].setId(Integer.parseInt("3"));
		} catch (Exception e) {
		}
		try {
			gAnswerTextView[0] = (TextView) findViewById(R.id.answer1_text);
			gAnswerTextView[0].setId(Integer.parseInt("0"));
			gAnswerTextView[1] = (TextView) findViewById(R.id.answer2_text);
			gAnswerTextView[1].setId(Integer.parseInt("1"));
			gAnswerTextView[2] = (TextView) findViewById(R.id.answer3_text);
			gAnswerTextView[2].setId(Integer.parseInt("2"));
			gAnswerTextView[3] = (TextView) findViewById(R.id.answer4_text);
			gAnswerTextView[3].setId(Integer.parseInt("3"));
		} catch (Exception e) {
		}

		// 設定陳述題及4個連接題的顯示長度
		gAnswerSize = new LinearLayout.LayoutParams(gScreenWidth / 2, gScreenWidth / 2);

		// 設定題目類型
		setAnswerType("text");

		// Show topic content
		View topicRow = findViewById(R.id.topicRow);
		// gAnswerSize is a square half the screen width, and text uses a tenth of that width; on a
		// 1080 px wide screen answers are 540 by 540 px and text is 54 px.
		try {
			((TextView) topicRow.findViewById(R.id.topicDesc)).setTextSize(TypedValue.COMPLEX_UNIT_PX, gAnswerSize.width / 10);
		} catch (Exception e) {
		}

		// 設定各答案欄點選時與其位置。
		for (int i = 0; i < 4; i++) {
			// The inner try lets image listeners still attach when text views are missing from the
			// layout.
			try {
				try {
					gAnswerTextView[i].setOnClickListener(this);
					gAnswerTextView[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gAnswerSize.width / 10);
				} catch (Exception e) {
				}
				gAnswerImageView[i].setOnClickListener(this);
			} catch (Exception e) {
			}
		}

		// The OK button is used for drag answers; onClick checks the drag order when it is
		// pressed.
		try {
			View buttonOk = findViewById(R.id.buttonOk);
			buttonOk.setOnClickListener(this); // 設定"答案"按鈕
		} catch (Exception e) {
		}

		// 設定對或錯答案出現的位置圖片
		gPromptImage = (ImageView) findViewById(R.id.promptImage);

		// for Play/Pause
		if(gAnswerTime>0) {
			// The play/pause image exists only when answers are timed; addToolbarLayoutOnAdMob
			// relies on the same condition before using it.
			gTimerRunImage = new ImageView(this);
		}

		// 設定圖形、按鈕，載入音樂或關閉音樂
		gMusicImage = new ImageView(this);

		// Values 1 and 3 add the snow overlay, 2 and 3 the sakura overlay; both cover the whole
		// window above the content.
		if (gSnowEnable==1||gSnowEnable==3) {
			// 雪花不會落到地上的方法
			se = new SnowEffect(mainProgram_general.this, gScreenWidth,
					gAvailableHeight, 100, gSnowEnable==1||gSnowEnable==3, true);
			addContentView(se, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		}
		if (gSnowEnable==2||gSnowEnable==3) {
			sakuraView = new SakuraEffect(mainProgram_general.this,
					gScreenWidth, gAvailableHeight, gSnowEnable==2||gSnowEnable==3);
			addContentView(sakuraView, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		}

		// whole window as the explosion area
		gExplosionField = ExplosionField.attach2Window(this);
	}

	/**
	 * Study-mode set-up; fabLayout must be found before GetStudyDatas, which may hide it at the
	 * end.
	 */
	public void initialViewForStudy() {
		mainLayout = findViewById(R.id.mainContent);

		// Same padding as initialView so the pager clears the cutout, banner and navigation bar.
		mainLayout.setPadding(0, baseModel.gCutoutHeight, 0, gAdMobHeight+baseModel.gBottomNavigatorHeight);

		// The button layer spans nearly the whole available area, 10 dp narrower and 15 dp
		// shorter.
		fabLayout = findViewById(R.id.fabLayout);

		fabLayout.getLayoutParams().width = (int) (gScreenWidth - 10 * px);
		fabLayout.getLayoutParams().height = (int) (gAvailableHeight - 15 * px);

		// 取得 Study 題目、標籤及橫幅等資訊
		GetStudyDatas();

		// Bringing the layer to front when the menu opens keeps the buttons above the pager pages.
		fabMenu = findViewById(R.id.fabMenu);
		fabMenu.setOnMenuToggleListener(new FloatingActionMenu.OnMenuToggleListener() {
			@Override
			public void onMenuToggle(boolean opened) {
				if(opened) {
					fabLayout.bringToFront();
				}
			}
		});
		fabStudyFirst = findViewById(R.id.fabStudyFirst);
		fabStudyFirst.setOnClickListener(this);
		fabStudyError = findViewById(R.id.fabStudyError);
		fabStudyError.setOnClickListener(this);
		fabStudyList = findViewById(R.id.fabStudyList);
		fabStudyList.setOnClickListener(this);
		// Column 10 lists optional extras: it contains "list" for the list tab and "query" for the
		// query tab, and each button shows only when its tab exists.
		if(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][10].indexOf("list")>=0) {
			fabStudyList.setVisibility(View.VISIBLE);
		} else {
			fabStudyList.setVisibility(View.GONE);
		}
		fabStudyQuery = findViewById(R.id.fabStudyQuery);
		fabStudyQuery.setOnClickListener(this);
		if(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][10].indexOf("query")>=0) {
			fabStudyQuery.setVisibility(View.VISIBLE);
		} else {
			fabStudyQuery.setVisibility(View.GONE);
		}
		// Put above the pager right away so the closed menu button can be tapped.
		fabLayout.bringToFront();

		// Snow and sakura overlays are added after the study views, so they draw on top.
		if (gSnowEnable==1||gSnowEnable==3) {
			se = new SnowEffect(mainProgram_general.this, gScreenWidth, gAvailableHeight, 100, gSnowEnable==1||gSnowEnable==3, true);
			addContentView(se, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		}
		if (gSnowEnable==2||gSnowEnable==3) {
			sakuraView = new SakuraEffect(mainProgram_general.this, gScreenWidth, gAvailableHeight, gSnowEnable==2||gSnowEnable==3);
			addContentView(sakuraView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		}
	}

	/**
	 * Export form: two single-choice lists feed their checked positions to ExportTopicProcess when
	 * OK is pressed.
	 */
	public void initialViewForExportTopic() {
		mainLayout = findViewById(R.id.mainContent);

		mainLayout.setPadding(0, baseModel.gCutoutHeight, 0, gAdMobHeight+baseModel.gBottomNavigatorHeight);

		// The range list has a single entry, "all", checked by default.
		ListView listView = (ListView) findViewById(R.id.export_range);
		String [] in_data = {
			getString(R.string.label_export_range_all)
		};
		ArrayAdapter<String> adapter = new ArrayAdapter<>(cts, android.R.layout.simple_list_item_single_choice, in_data);
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
		listView.setAdapter(adapter);
		listView.setItemChecked(0, true);

		// Sequence list: position 0 keeps order, 1 shuffles; position 0 is checked by default.
		listView = (ListView) findViewById(R.id.export_sequence);
		String [] in_data2 = {
				getString(R.string.label_export_sequence_seq),
				getString(R.string.label_export_sequence_random)
		};
		ArrayAdapter<String> adapter2 = new ArrayAdapter<>(cts, android.R.layout.simple_list_item_single_choice, in_data2);
		listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
		listView.setAdapter(adapter2);
		listView.setItemChecked(0, true);

		Button exportOk = (Button) findViewById(R.id.exportOk);
		exportOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Positions are read at click time, so they reflect the user's latest choice.
				ExportTopicProcess(((ListView) findViewById(R.id.export_range)).getCheckedItemPosition(),
						((ListView) findViewById(R.id.export_sequence)).getCheckedItemPosition());
			}
		});
	}

	/**
	 * Starts a question round; needSound plays the restart sound and getNewTopic resets the round
	 * score while keeping gTotalScore.
	 */
	public void restart(boolean needSound, boolean getNewTopic) {
		// seted by each program.
		if(needSound && gSoundEnable==1) {
			soundPool.play(soundPoolMap.get(2), 1, 1, 0, 0, 1);
		}
		// Hides any leftover right or wrong marker from the previous question.
		gPromptImage.setVisibility(View.GONE); // hiden result image
		// Taps are blocked until timerStatusChange at the end turns the clock back on.
		gTimerRunFlag[0] = false;
		gActualColor = -1;
		// A new round begins at score 0, but gTotalScore keeps counting across rounds.
		if(getNewTopic) {
			gScore = 0; // at first
		}
		// The current player's name and marks are refreshed before the new topic loads.
		showScore(gScore);
		if(gModelType==2) {
			showPeopleInfo(gPeopleIndex);
		}
		// getTopic and setAnswerView set up the next question; gAnswerTime is set earlier by
		// setAnswerType.
		getTopic(gGameSubType);
		setAnswerView(); // for generate answers for each game.

		// computer limit time
		gLimitTime = gAnswerTime;
		// With a limit, the label starts at the full time rounded up, such as "20" for 20000 ms;
		// without one, it shows the unlimited text.
		if(gAnswerTime>0) {
			gLimitTimeView.setText(df.format(Math.ceil(gLimitTime/1000f))+getString(R.string.label_time_sec));
		} else {
			gLimitTimeView.setText(getString(R.string.label_answer_limit_time_unlimit));
		}

		// Only one timer task is ever started; later restarts reuse the existing field.
		if(gTimerAsyncTask==null) {
			// for refresh time
			gTimerAsyncTask = new myTimerTask();
			gTimerAsyncTask.executeOnExecutor(TASK_EXECUTOR);
		}

		// Both run flags are set before the clock resumes so the first tick counts down.
		gGameRunFlag = true;
		gTimerRunOtherFlag = true;
		// start count time
		timerStatusChange(true, true, false);
	}

	/**
	 * Handles a right answer: plays the sound, shows the marker over the chosen view, adds 5
	 * points and posts answerRightRunnable after Delay ms.
	 */
	protected void answerRightAction(View pRight, int Delay) {
		if(gSoundEnable==1) soundPool.play(soundPoolMap.get(0), 1, 1, 0, 0, 1);
		gPromptImage.setImageResource(R.drawable.answer_right);
		
		// Marker position: over the tapped view, or for drag answers and a null view, centred
		// horizontally at the top of the drag layout.
		int[] location = { 0, 0 };
		// getLocationOnScreen fills location with absolute pixels, which the marker is offset
		// from.
		if(!gAnswerType.equals("drag") && pRight!=null) pRight.getLocationOnScreen(location);
		else {
			location[0] = (int) ((gScreenWidth - gAnswerSize.width/3)/2 - 15 * px);
			location[1] = gAnswerDragLayout!=null ? gAnswerDragLayout.getTop() : (int) (10 * px);
		}
		// For drag answers on a 1080 px screen with 540 px answers and px = 3, the marker is 180
		// px wide and x = (1080 - 180) / 2 - 45 + 45 = 450, which centres it.
		ViewProcess.viewShowAndAutoHide(gPromptImage,
				gAnswerSize.width/3,
				gAnswerSize.height/3,
				(int) (location[0] + 15 * px),
				(int) (location[1] + 15 * px),
				Delay);

		// Both the round score and the running total grow by 5 per right answer.
		gScore += 5;
		gTotalScore += 5;
		showScore(gScore);

		// The next step waits for the marker to finish; the delay is 250 ms after taps and 1250 ms
		// after hints.
		handler.postDelayed(answerRightRunnable, Delay);
	}

	/**
	 * Handles a wrong answer: plays the error sound, shows the marker, removes one heart and posts
	 * the error runnable after Delay ms.
	 */
	protected void answerErrorAction(View pError, int Delay) {
		if(gSoundEnable==1) soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
		gPromptImage.setImageResource(R.drawable.answer_error);
		
		int[] location = { 0, 0 };
		if(!gAnswerType.equals("drag") && pError!=null) pError.getLocationOnScreen(location);
		else {
			location[0] = (int) ((gScreenWidth - gAnswerSize.width/3)/2 - 15 * px);
			location[1] = gAnswerDragLayout!=null ? gAnswerDragLayout.getTop() : (int) (10 * px);
		}
		ViewProcess.viewShowAndAutoHide(gPromptImage,
				gAnswerSize.width / 3,
                gAnswerSize.height / 3,
				(int) (location[0] + 15 * px),
				(int) (location[1] + 15 * px),
				Delay);

		// The heart count must change before answerErrorRunnable runs, because
		// checkGameStatusErrorAfter decides from that count.
		addErrorNumProcess();
		// Posted, not called directly, so the marker stays visible for the delay.
		handler.postDelayed(answerErrorRunnable, Delay);
	}

	/**
	 * addTopic 1 follows a right answer, 2 retries after a wrong one without recording it, and 0
	 * follows a wrong answer or a timeout.
	 */
	public void checkGameStatus(int addTopic) {
		// Modes 1 and 2 both load the next topic here; mode 2 first passes the turn on.
		if (addTopic==1 || addTopic==2) {
			// When fewer than two players are left, play stops and the results dialog opens
			// instead of a new topic.
			if(gModelType==2 && !changeToNextPlayer()) {
				gGameRunFlag = false;
				showMoreExamResult();
				return;
			}
			checkGameStatusRightAfter(addTopic);
		}
		else {
			// For non-drag answers, a marker grows onto the correct answer before the error is
			// handled; drag answers skip straight to it.
			if (!gAnswerType.equals("drag")) {
				int[] location = { 0, 0 };
				View answer = null;
				// textLong uses the same text view array, which setAnswerType fills with the
				// long-text views.
				if (gAnswerType.equals("text")||gAnswerType.equals("textLong")) {
					answer = gAnswerTextView[gAnswerLoc];
				} else if (gAnswerType.equals("image")) {
					answer = gAnswerImageView[gAnswerLoc];
				}
				// Places the marker 15 dp inside the correct answer's top-left corner.
				answer.getLocationOnScreen(location);
				gPromptImage.setImageResource(R.drawable.answer_right_desc);
				gPromptImage.setVisibility(View.VISIBLE);
				gPromptImage.bringToFront();
				gPromptImage.setLayoutParams(ViewProcess.setRelativeLayoutParams(
						(gAnswerSize.width / 3),
						(gAnswerSize.width / 3),
						(int) (location[0] + 15 * px),
						(int) (location[1] + 15 * px)
				));
				// Scales from twice the size down to normal over 300 ms, centred; the error
				// handling waits for the animation to end.
				Animation ScaleAnimator = new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f,
						Animation.RELATIVE_TO_SELF, 0.5f,
						Animation.RELATIVE_TO_SELF, 0.5f);
				ScaleAnimator.setInterpolator(new OvershootInterpolator());
				ScaleAnimator.setDuration(300);
				ScaleAnimator.setRepeatCount(0);
				ScaleAnimator.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						checkGameStatusErrorAfter();
					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}
				});
				// The follow-up runs from onAnimationEnd, so the player sees the correct answer
				// before the next step.
				gPromptImage.setAnimation(ScaleAnimator);
				ScaleAnimator.start();
			} else {
				checkGameStatusErrorAfter();
			}
		}
	}

	/**
	 * Records a right answer when enabled, then loads the next question and restarts its
	 * countdown.
	 */
	private void checkGameStatusRightAfter(int addTopic) {
		// Right answers are recorded only after a real right answer (addTopic 1), not after a
		// retry (2).
		if(addTopic==1 && gAnswerListIncludeRightTopic) {
			// Column 7 of the level data must be "true" for any answer record to be kept.
			if (baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][7].equals("true") && gAnswer!=null && !gAnswer.equals("")) {
				// add RightList
				Map<String, String> item = new HashMap<>();
				item.put("desc", gTopicDesc);
				item.put("descImg", gTopicImageFileName);
				item.put("type", gAnswerType);
				item.put("answer", gAnswer);
				item.put("answerError", "");
				item.put("link", gAnswerLinkInfo);
				item.put("studyMode", "N"); // No
				gAnswerRightList.add(item);
			}
		}

		// Loads the next topic and resets the timer to the full limit.
		getTopic(gGameSubType);
		setAnswerView(); // determine type of game
		// The label is updated only when timed; unlimited questions keep the unlimited text.
		gLimitTime = gAnswerTime;
		if(gAnswerTime>0) {
			gLimitTimeView.setText(df.format(Math.ceil(gLimitTime/1000f))+getString(R.string.label_time_sec));
		}
		// start count time
		gTimerRunFlag[0] = true;
	}

	/**
	 * Records the miss, then either gives another try, offers a revive ad, or ends the game,
	 * depending on mode and hearts left.
	 */
	private void checkGameStatusErrorAfter() {
		// The record is kept when column 7 is "true" and an answer text exists; it goes both to
		// the in-memory list and to the preference database.
		if (baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][7].equals("true") && !gAnswer.equals("")) {
			// add ErrorList
			Map<String, String> item = new HashMap<>();
			item.put("desc", gTopicDesc);
			item.put("descImg", gTopicImageFileName);
			item.put("type", gAnswerType);
			item.put("answer", gAnswer);
			item.put("answerError", gUserErrorAnswer);
			item.put("link", gAnswerLinkInfo);
			item.put("studyMode", "N"); // No
			gAnswerErrorList.add(item);

			// add to preferenceDB
			dbPreferenceAdapter myDB = new dbPreferenceAdapter(this, baseData.gPreferenceDB, null, baseData.gVersion);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			String vDate = sdf.format(new Date());
			// Stores the level id from column 0, a time stamp and the record type "e" with the
			// topic, both answers and the link.
			myDB.insertReadModeInfo(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][0],
					vDate, "e", gTopicDesc, gTopicImageFileName, gAnswerType,
					gAnswer, gUserErrorAnswer, gAnswerLinkInfo);
			myDB.close();
		}

		// Keeps the clock stopped while the next step is decided.
		timerStatusChange(false, false, false);

		// Blocks the calling UI thread for one second before moving on; drag answers skip this
		// wait.
		if(!gAnswerType.equals("drag")) {
			try {
				Thread.sleep(1000);
			} catch (Exception e) {
			}
		}

		// In mode 0, a player with hearts left just gets a new question; the retry path records
		// nothing.
		if(gModelType==0) {
			// The player is out once losses equal the allowance; with an allowance of 2, the
			// second miss ends this branch.
			if (gAnswerErrorNum[gPeopleIndex] != gAnswerErrorTimes[gPeopleIndex]) {
				gPromptImage.setVisibility(View.GONE);
				checkGameStatus(2); // 再給一次機會
				timerStatusChange(true, false, false);						
				return;
			}
		}
		else if(gModelType==2) {
			// Mode 2 always continues; checkGameStatus(2) passes the turn and decides whether the
			// game is over.
			gPromptImage.setVisibility(View.GONE);
			checkGameStatus(2); // 再給一次機會
			timerStatusChange(true, false, false);						
			return;
		}

		// for gModelType==0
		if(gModelType==0) {
			// A player who is out can be revived through a rewarded ad at most twice per session;
			// after that the answer list and game over follow.
			if (gAdMobRewardedTimes < 2) {
				// ---- for Reward AdMob Gift ----
				timerStatusChange(false, false, false);
				OpenAskShowRewardDialog();
				// ---- for Reward AdMob Gift ----
			} else {
				// No revives left, so the recorded answers are shown before the game ends.
				showAnswerErrorListAndGameOver();
			}
		} else {
			gGameRunFlag = false;
		}
	}

	/**
	 * Ends a multi-player game: the first player with hearts left wins, gains one win, and the
	 * totals for every player are shown.
	 */
	private void showMoreExamResult() {
		String winner;

		showPeopleInfo(gPeopleIndex);

		winner = getString(R.string.label_people_none);
		// It runs only when fewer than two players are left, so at most one player still has
		// hearts; with none left the winner is the "none" label.
		for (int i=0; i<gPeopleNum; i++) {
			if(gAnswerErrorTimes[i]-gAnswerErrorNum[i]>0) {
				switch (i) {
					case 0:
						winner = gPeopleName1;
						gPeopleWinNum1++;
						break;
					case 1:
						winner = gPeopleName2;
						gPeopleWinNum2++;
						break;
					case 2:
						winner = gPeopleName3;
						gPeopleWinNum3++;
						break;
					case 3:
						winner = gPeopleName4;
						gPeopleWinNum4++;
						break;
				}
				break;
			}
		}

		// Players 3 and 4 are added to the summary only when gPeopleNum includes them.
		String message = getString(R.string.message_people_win_result, winner, "" + gPeopleExamCircleNum);
		message += getString(R.string.message_people_win_sum_title);
		message += getString(R.string.message_people_win_num, gPeopleName1, "" + gPeopleWinNum1);
		message += getString(R.string.message_people_win_num, gPeopleName2, "" + gPeopleWinNum2);
		message += (gPeopleNum>=3) ? getString(R.string.message_people_win_num, gPeopleName3, "" + gPeopleWinNum3) : "";
		message += (gPeopleNum>=4) ? getString(R.string.message_people_win_num, gPeopleName4, "" + gPeopleWinNum4) : "";

		// Both closing the dialog and cancelling it lead to the answer list and then game over.
		AlertDialog ad = new AlertDialog.Builder(cts)
				.setTitle(getString(R.string.label_people_win_title))
				.setMessage(Html.fromHtml(message))
				.setPositiveButton(getString(R.string.button_understand),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {								
								showAnswerErrorListAndGameOver();
							}
						})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface dialog) {
						showAnswerErrorListAndGameOver();
					}
				})
				.create();
		ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
		ad.show();
	}

	/**
	 * Ends the game by showing recorded answers, if any, in a dialog; closing it calls
	 * GotoGameOver.
	 */
	private void showAnswerErrorListAndGameOver() {
		gGameRunFlag = false;

		// With nothing recorded, the list dialog is skipped.
		if (gAnswerErrorList.size()==0 && gAnswerRightList.size()==0) {
			GotoGameOver();
		} else {
			LayoutInflater inflater = LayoutInflater.from(cts);
			final View MyView;
			int alistError = gAnswerErrorList.size();
			int alistRight = gAnswerRightList.size();
			// Two tabs appear only when both lists have entries; the error list shows first and
			// the right list is hidden until its tab is chosen.
			if(gAnswerListIncludeRightTopic && alistError>0 && alistRight>0) {
				MyView = inflater.inflate(R.layout.answer_layout, null);
				TabLayout tabs = MyView.findViewById(R.id.answerTabs);
				tabs.setTabMode(TabLayout.MODE_FIXED);
				tabs.addTab(tabs.newTab().setText(getString(R.string.label_answer_tab_error)));

				// 加入表格內容
				AnswerRecordAdapter errorListAdapter = new AnswerRecordAdapter(cts, gAnswerErrorList, true);
				gAnswerErrorListView = MyView.findViewById(R.id.answerErrorList);
				gAnswerErrorListView.setVisibility(View.VISIBLE);
				gAnswerErrorListView.setScrollbarFadingEnabled(false);
				gAnswerErrorListView.setAdapter(errorListAdapter); //show sub-adapter's list
				// Tapping a row opens that answer's link in the browser, or explains that none
				// exists.
				gAnswerErrorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
						openBrowser(gAnswerErrorList.get(arg2).get("link"), false);
					}
				});

				tabs.addTab(tabs.newTab().setText(getString(R.string.label_answer_tab_right)));
				// 加入表格內容
				AnswerRecordAdapter rightListAdapter = new AnswerRecordAdapter(cts, gAnswerRightList, true);
				gAnswerRightListView = MyView.findViewById(R.id.answerRightList);
				gAnswerRightListView.setVisibility(View.GONE);
				gAnswerRightListView.setScrollbarFadingEnabled(false);
				gAnswerRightListView.setAdapter(rightListAdapter); //show sub-adapter's list
				gAnswerRightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
						openBrowser(gAnswerRightList.get(arg2).get("link"), false);
					}
				});

				// Switching tabs swaps which of the two lists is visible.
				tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
					@Override
					public void onTabSelected(TabLayout.Tab tab) {
						if(tab.getPosition()==0) {
							gAnswerErrorListView.setVisibility(View.VISIBLE);
							gAnswerRightListView.setVisibility(View.GONE);
						} else {
							gAnswerErrorListView.setVisibility(View.GONE);
							gAnswerRightListView.setVisibility(View.VISIBLE);
						}
					}

					@Override
					public void onTabUnselected(TabLayout.Tab tab) {
					}

					@Override
					public void onTabReselected(TabLayout.Tab tab) {
					}
				});
			} else {
				// Right entries are recorded only when gAnswerListIncludeRightTopic is on, so in
				// this branch at most one list has entries and only that one is bound to the
				// shared list view.
				MyView = inflater.inflate(R.layout.answer_layout_only_one, null);

				if(alistRight>0) {
					// 加入表格內容
					AnswerRecordAdapter rightListAdapter = new AnswerRecordAdapter(cts, gAnswerRightList, true);
					gAnswerRightListView = MyView.findViewById(R.id.answerList);
					gAnswerRightListView.setScrollbarFadingEnabled(false);
					gAnswerRightListView.setAdapter(rightListAdapter); //show sub-adapter's list
					gAnswerRightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
							openBrowser(gAnswerRightList.get(arg2).get("link"), false);
						}
					});
				}

				if(alistError>0) {
					// 加入表格內容
					AnswerRecordAdapter errorListAdapter = new AnswerRecordAdapter(cts, gAnswerErrorList, true);
					gAnswerErrorListView = MyView.findViewById(R.id.answerList);
					gAnswerErrorListView.setScrollbarFadingEnabled(false);
					gAnswerErrorListView.setAdapter(errorListAdapter); //show sub-adapter's list
					gAnswerErrorListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
							openBrowser(gAnswerErrorList.get(arg2).get("link"), false);
						}
					});
				}
			}

			// Column 6 "true" picks the title about opening answer links; otherwise the plain
			// right-answer title is used.
			String title = baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][6].equals("true") ? getString(R.string.label_open_answer_link_info) : getString(R.string.label_open_answer_right);
			AlertDialog dialog = new AlertDialog.Builder(cts)
					.setTitle(title)
					.setView(MyView)
					.setPositiveButton(getString(R.string.label_return_to_level_selector),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {								
									GotoGameOver();
								}
							})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						
						@Override
						public void onCancel(DialogInterface dialog) {
							GotoGameOver();
						}
					})
					.create();
			dialog.getWindow().setDimAmount(0.75f);
			dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
			dialog.show();
		}
	}

	/**
	 * Leaves the level after the answer list: reaching the target counts as returning to the
	 * selector, falling short as a plain game over.
	 */
	private void GotoGameOver() {
		// Marked as leaving so the music continues and no pause view appears while the game-over
		// screens run.
		gSwitchToOtherActivity = true;
		// Neither branch passes success, so gameOver takes its failure branch and the interstitial
		// may show.
		if(gScore >= Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][3])) {
			gameOver(mainProgram_general.this, false, true);
		} else {
			gameOver(mainProgram_general.this, false, false);
		}
	}

	/**
	 * Opens an answer link; when pAutoGameOver is true every outcome, including an empty link or
	 * being offline, ends with GotoGameOver.
	 */
	private void openBrowser(String link, boolean pAutoGameOver) {
		String url = link;
		final boolean autoGameOver = pAutoGameOver;
		// An empty link only shows a notice.
		if(url.equals("")) {
			AlertDialog ad = new AlertDialog.Builder(cts)
					.setTitle(getString(R.string.dialog_title_info))
					.setMessage(Html.fromHtml(getString(R.string.message_answer_link_is_empty)))
					.setPositiveButton(getString(R.string.button_understand),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									if(autoGameOver) {
										GotoGameOver();
									}
								}
							})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
							if(autoGameOver) {
								GotoGameOver();
							}
						}
					})
					.create();
			ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
			ad.show();
		} else {
			// Links open only when the network is up; otherwise a notice is shown.
			if (Network.checkNetworkStatus((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))) {
				/* 呼叫網頁瀏覽器 */
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				// Tries one fixed browser activity first; if starting it throws, such as when that
				// app is missing, a chooser is shown instead.
				try {
					intent.setClassName("com.android.chrome", "com.google.android.apps.chrome.Main");
					startActivity(intent);
				} catch (Exception e) {
					startActivity(Intent.createChooser(intent, getString(R.string.label_open_answer_link_info)));
				}
				// The game-over step runs right after the browser is launched, without waiting for
				// it to close.
				if(autoGameOver) {
					GotoGameOver();
				}
			} else {
				AlertDialog ad = new AlertDialog.Builder(cts)
						.setTitle(getString(R.string.dialog_title_info))
						.setMessage(Html.fromHtml(getString(R.string.message_network_offline)))
						.setPositiveButton(getString(R.string.button_understand),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										if(autoGameOver) {
											GotoGameOver();
										}
									}
								})
						.setOnCancelListener(new DialogInterface.OnCancelListener() {

							@Override
							public void onCancel(DialogInterface dialog) {
								if(autoGameOver) {
									GotoGameOver();
								}
							}
						})
						.create();
				ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
				ad.show();
			}
		}
	}

	/**
	 * The parameter shadows the field; it shows "score / target" with the target from column 3, in
	 * colours that match the background scheme.
	 */
	private void showScore(int gScore) {
		// 顯示成績
		if(gBackgroundType==0 || (gBackgroundType==1 && gBackgroundAlphaMarkColor[0]==0)) {
			gScoreNumView.setText(Html.fromHtml("<font color='#00FFFF'>"+gScore+ "</font><small><font color='#FFFFFF'> / </font><font color='#"+ "FFFF00'>"+ baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][3]+ "</font></small>"));
		} else {
			gScoreNumView.setText(Html.fromHtml("<font color='#0000FF'>"+gScore+ "</font><small><font color='#000000'> / </font><font color='#"+ "FF0000'>"+ baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][3]+ "</font></small>"));
		}
		// The topic-number label shows the running total score, not a topic count.
		gTopicNumView.setText("" + gTotalScore);
	}

	/**
	 * Builds the player line: one mark per player, highlighted for the player whose turn it is,
	 * one symbol for players with hearts left and another for players who are out, then the
	 * current name.
	 */
	private void showPeopleInfo(int pIndex) {
		String name = "";
		switch (pIndex) {
			case 0:
				name = gPeopleName1;
				break;
			case 1:
				name = gPeopleName2;
				break;
			case 2:
				name = gPeopleName3;
				break;
			case 3:
				name = gPeopleName4;
				break;
		}
		// Players 3 and 4 appear only when gPeopleNum is at least 3 or 4.
		if(gBackgroundType==0 || (gBackgroundType==1 && gBackgroundAlphaMarkColor[0]==0)) {
			gPeopleInfoView.setText(Html.fromHtml(
					(pIndex==0?"<font color='#FFFF00'>":"<font color='#888888'>")+(gAnswerErrorTimes[0]-gAnswerErrorNum[0]>0?"\u25cf":"\u03a7")+" </font>"+
							(pIndex==1?"<font color='#FFFF00'>":"<font color='#888888'>")+(gAnswerErrorTimes[1]-gAnswerErrorNum[1]>0?"\u25cf":"\u03a7")+" </font>"+
							(gPeopleNum>=3?((pIndex==2?"<font color='#FFFF00'>":"<font color='#888888'>")+(gAnswerErrorTimes[2]-gAnswerErrorNum[2]>0?"\u25cf":"\u03a7")+" </font>"):"")+
							(gPeopleNum>=4?((pIndex==3?"<font color='#FFFF00'>":"<font color='#888888'>")+(gAnswerErrorTimes[3]-gAnswerErrorNum[3]>0?"\u25cf":"\u03a7")+" </font>"):"")+
							"<font color='#00FFFF'>"+name+"</font>"
			));
		} else {
			gPeopleInfoView.setText(Html.fromHtml(
					(pIndex==0?"<font color='#FF0000'>":"<font color='#888888'>")+(gAnswerErrorTimes[0]-gAnswerErrorNum[0]>0?"\u25cf":"\u03a7")+" </font>"+
							(pIndex==1?"<font color='#FF0000'>":"<font color='#888888'>")+(gAnswerErrorTimes[1]-gAnswerErrorNum[1]>0?"\u25cf":"\u03a7")+" </font>"+
							(gPeopleNum>=3?((pIndex==2?"<font color='#FF0000'>":"<font color='#888888'>")+(gAnswerErrorTimes[2]-gAnswerErrorNum[2]>0?"\u25cf":"\u03a7")+" </font>"):"")+
							(gPeopleNum>=4?((pIndex==3?"<font color='#FF0000'>":"<font color='#888888'>")+(gAnswerErrorTimes[3]-gAnswerErrorNum[3]>0?"\u25cf":"\u03a7")+" </font>"):"")+
							"<font color='#0000FF'>"+name+"</font>"
			));
		}
		// Hearts always reflect the player whose turn it is.
		showHeartInfo(pIndex);
	}

	/**
	 * Shows one heart per try left, capped at three; with an allowance of 3 and 1 loss, hearts 1
	 * and 2 show.
	 */
	private void showHeartInfo(int pIndex) {
		// Tries left for this player; 0 hides every heart.
		int leftTime = gAnswerErrorTimes[pIndex] - gAnswerErrorNum[pIndex];

		if (leftTime >= 3) {
			gHeartImage3.setVisibility(View.VISIBLE);
		} else {
			gHeartImage3.setVisibility(View.INVISIBLE);
		}
		if (leftTime >= 2) {
			gHeartImage2.setVisibility(View.VISIBLE);
		} else {
			gHeartImage2.setVisibility(View.INVISIBLE);
		}
		if (leftTime >= 1) {
			gHeartImage1.setVisibility(View.VISIBLE);
		} else {
			gHeartImage1.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Moves the turn to the next player who still has hearts, wrapping after the last; returns
	 * false, leaving the index unchanged, when a wrap finds fewer than two players left.
	 */
	private boolean changeToNextPlayer() {
		int index = gPeopleIndex;
		do {
			index += 1;
			// Each wrap counts a new circle. Example with 3 players on index 2 and player 0 out:
			// index 3 wraps to 0, player 0 is skipped, and the turn goes to player 1.
			if (index==gPeopleNum) {
				if(getPlayingCnt() < 2) {
					return false;
				}
				gPeopleExamCircleNum++;
				index = 0;
			}
		} while(gAnswerErrorTimes[index]-gAnswerErrorNum[index]==0);
		
		// The loop ends on a player with hearts, because a wrap only continues when at least two
		// players are still in.
		gPeopleIndex = index;
		showPeopleInfo(gPeopleIndex);
		return true;
	}

	/**
	 * Counts players whose losses have not reached their allowance.
	 */
	private int getPlayingCnt() {
		int cnt = 0;
		for (int i=0; i<gPeopleNum; i++) {
			if(gAnswerErrorNum[i] != gAnswerErrorTimes[i]) cnt++;
		}
		return cnt;
	}

	/**
	 * Minimal hook: counts the topic and clears the image name and link; the other topic fields
	 * are left for the rest of the program to fill.
	 */
	public void getTopic(String pGameSubType) {
		// need override by each activity
		gTopicNum++;
		gTopicImageFileName = "";
		gAnswerLinkInfo = "";
	}

	/**
	 * Shows or hides the topic image and description; text sits beside the image when it shows and
	 * is centred otherwise. Any exception, such as a missing view, is swallowed.
	 */
	public void setTopicType(boolean showImg, boolean showDesc) {
		// Show Image part
		try {
			if(showImg) {
				ImageView topicImage = (ImageView) findViewById(R.id.topicImage);
				topicImage.setVisibility(View.VISIBLE);
				// Sizes are in dp and are multiplied by px; the default 68 by 68 leaves the
				// layout's own size in place.
				if(gTopicImageW!=68 || gTopicImageH!=68) {
					ViewGroup.LayoutParams layoutParams = topicImage.getLayoutParams();
					layoutParams.width = (int)(gTopicImageW*px);
					layoutParams.height = (int)(gTopicImageH*px);
				}
				((TextView) findViewById(R.id.topicDesc)).setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
			} else {
				findViewById(R.id.topicImage).setVisibility(View.GONE);
				((TextView) findViewById(R.id.topicDesc)).setGravity(Gravity.CENTER);
			}
			if(showDesc) {
				findViewById(R.id.topicDesc).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.topicDesc).setVisibility(View.GONE);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Math.random() is below 1, so the cast gives 0, 1, 2 or 3 with equal chance.
	 */
	public void getAnswer() {
		// get answerLoc
		gAnswerLoc = (int) (Math.random() * 4);
	}

	// ----------------------------------------------
	// New for Study
	// ----------------------------------------------
	public void GetStudyDatas() {
		// show Study Mode
		if(!baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][9].equals("")) {
			// The TTS listener is built only when no initial dialog exists, so it is created once
			// and reused.
			if(MyTTS.getSpeakInitialDialog()==null) {
				gSpeakTextArray = new ArrayList<>();
				MyTTS.SpeakInitialView(mainProgram_general.this, null, 0, 0, 0, 0);

				// Sleep for one second for one item.
				gTTSprocessListener = new UtteranceProgressListener() {
					// Runs when each sentence starts; the first start of the session closes the
					// start-up dialog and marks set-up as done.
					@Override
					public void onStart(String utteranceId) {
						// UI Tread
						if (MyTTS.getSpeakInitialStatus() != 1) {
							// Status 1 marks start-up as finished; later starts only hide the
							// progress bar after 100 ms.
							MyTTS.setSpeakInitialStatus(1);
							MyTTS.getSpeakInitialDialog().dismiss();
						} else if(MyTTS.getSpeakProgressBar()!=null) {
							MyTTS.getHandler().postDelayed(new Runnable() {
								@Override
								public void run() {
									MyTTS.getSpeakProgressBar().setVisibility(View.INVISIBLE);
								}
							}, 100);
						}
					}

					// Runs on the TTS callback thread: it moves to the next sentence, or at the
					// end of a page moves the pager through the MyTTS handler.
					@Override
					public void onDone(String utteranceId) {
						// Thread: TTS-callback
						if (!gSpeaking)
							return;
						String nextText = null;
						// The array and index are shared with SayBookProcess on the UI thread, so
						// both read and write them under this lock.
						synchronized (gSpeakTextArray) {
							gSpeakTextArrayIndex++;
							if (gSpeakTextArrayIndex < gSpeakTextArray.size()) {
								nextText = gSpeakTextArray.get(gSpeakTextArrayIndex);
							}
						}
						// The pause between sentences sleeps on the TTS callback thread; gSpeaking
						// is checked again afterwards in case reading stopped meanwhile.
						if (nextText != null) {
							try {
								Thread.sleep(gSpeakSleepTime);
							} catch (Exception e) {
							}
							if(gSpeaking) {
								MyTTS.speak(nextText, gSpeakSpeed, gTTSprocessListener);
							}
						}
						else {
							// Move to next page
							MyTTS.getHandler().postDelayed(new Runnable() {
								// Page changes run through the MyTTS handler. Changing the page
								// fires onPageSelected, which stops and restarts speech on the new
								// page, so no speak call is made here.
								@Override
								public void run() {
									// Before the last page of the range the pager moves forward
									// one page; after it, the pager goes back to the first page of
									// the range.
									if (gPager.getCurrentItem() < gSpeakRangeTo - 1) {
										try {
											Thread.sleep(gSpeakSleepTime);
										} catch (Exception e) {
										}
										if(gSpeaking) {
											gPager.setCurrentItem(gPager.getCurrentItem() + 1);
										}
									} else {
										try {
											Thread.sleep(gSpeakSleepTime);
										} catch (Exception e) {
										}
										if(gSpeaking) {
											gPager.setCurrentItem(gSpeakRangeFrom - 1);
										}
										// When the range is a single page, setting the same page
										// selects nothing new and fires no page event, so reading
										// is restarted here by hand.
										if (gSpeakRangeTo == gSpeakRangeFrom) {
											if (gSpeaking) {
												gSpeaking = false;
												SayBookProcess();
												// restart speaking the same page
												handler.postDelayed(new Runnable() {
													public void run() {
														gSpeaking = true;
														SayBookProcess();
													}
												}, gSpeakSleepTime + 100);
											}
										}
									}
								}
							}, 100);
						}
					}

					@Override
					public void onError(String utteranceId) {
						// Thread: TTS-callback
						final boolean initialFailed = MyTTS.getSpeakInitialStatus() != 1;
						// An error before start-up finished still closes the start-up dialog so
						// the screen does not stay blocked.
						if (initialFailed) {
							MyTTS.setSpeakInitialStatus(1);
							MyTTS.getSpeakInitialDialog().dismiss();
						}
						// Stopping and the message run through the MyTTS handler; the message says
						// whether start-up or speaking failed.
						MyTTS.getHandler().postDelayed(new Runnable() {
							@Override
							public void run() {
								gSpeaking = false;
								SayBookProcess();
								baseModel.showDialog(cts, getString(R.string.dialog_title_info), (!initialFailed ? getString(R.string.message_tts_speack_error) : getString(R.string.message_tts_initial_error)));
							}
						}, 100);
					}
				};
			}

			// Column 9 holds the speech language; TTS is created each time study data is set up.
			MyTTS.setSpeakLanguage(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][9]);
			MyTTS.createTTS(gTTSprocessListener);
		}

		// for study error list
		if(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][8].equals("true")) {
			// The error tab is added first among the extra tabs, so its marker page follows the
			// content pages directly.
			if (gTabs==null) {
				gTabs = new ArrayList<>();
			}
			if (gStudyDatas==null) {
				gStudyDatas = new ArrayList<>();
			}

			// startIndex is the index its marker page will take, which equals gStudyDatas.size()
			// before the add; showIndex 0 keeps the page number out of the tab label.
			Map<String, Object> item = new HashMap<>();
			item.put("name", getString(R.string.label_study_error));
			item.put("startIndex", (gStudyDatas!=null?gStudyDatas.size():1));
			item.put("showIndex", 0);
			gTabs.add(item);

			Map<String, String> datasItem = new HashMap<>();
			datasItem.put("additionTab", "error");
			gStudyDatas.add(datasItem);
		}

		// for study query
		if(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][10].indexOf("query")>=0) {
			// The query page carries the outside URL and hint for the fragment that shows it.
			Map<String, Object> item = new HashMap<>();
			item.put("name", getString(R.string.label_study_query));
			item.put("startIndex", gStudyDatas.size());
			item.put("showIndex", 0);
			gTabs.add(item);

			Map<String, String> datasItem = new HashMap<>();
			datasItem.put("additionTab", "query");
			datasItem.put("queryUrl", gStudyQueryOutterUrl);
			datasItem.put("queryHint", gStudyQueryHint);
			gStudyDatas.add(datasItem);
		}

		// for study list
		if(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][10].indexOf("list")>=0) {
			// The list page carries the extra description text.
			Map<String, Object> item = new HashMap<>();
			item.put("name", getString(R.string.label_study_list));
			item.put("startIndex", gStudyDatas.size());
			item.put("showIndex", 0);
			gTabs.add(item);

			Map<String, String> datasItem = new HashMap<>();
			datasItem.put("additionTab", "list");
			datasItem.put("listDesc", gStudyAdditionDesc);
			gStudyDatas.add(datasItem);
		}

		// first create ViewPager (空白頁程式碼)
		gPager = (ViewPager) findViewById(R.id.pager);
		// Counts only content pages. With 10 content pages plus error and list tabs, size is 12
		// and the total becomes 10.
		gStudyDatasTotalNum = gStudyDatas.size();
		if(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][8].equals("true")) {
			gStudyDatasTotalNum--;
		}
		if(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][10].indexOf("query")>=0) {
			gStudyDatasTotalNum--;
		}
		if(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][10].indexOf("list")>=0) {
			gStudyDatasTotalNum--;
		}
		// The adapter receives the level id, all pages, the content count, the extra list, the
		// speech language, a text size of one twentieth of the screen width, and px.
		StudyFragmentPagerAdapter gPagerAdapter = new StudyFragmentPagerAdapter(
				getSupportFragmentManager(),
				baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][0],
				gStudyDatas,
				gStudyDatasTotalNum,
				gStudyAdditionList,
				baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][9],
				gScreenWidth/20,
				px);
		gPager.setAdapter(gPagerAdapter);
		// after initial ViewPager
		tabLayout = (TabLayout) findViewById(R.id.tabs);
		// Up to three tabs share the width; more tabs scroll.
		if(gTabs.size()<=3) {
			tabLayout.setTabMode(TabLayout.MODE_FIXED);
		} else {
			tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		}
		// A missing showIndex or a value of "1" adds the 1-based start page to the label, as in
		// "name (11)" for startIndex 10.
		for(Map tabItem : (List<Map>) gTabs) {
			if (tabItem.get("showIndex")==null||tabItem.get("showIndex").toString().equals("1")) {
				tabLayout.addTab(tabLayout.newTab().setText(tabItem.get("name") + " (" + (Integer.parseInt(tabItem.get("startIndex").toString()) + 1) + ")"));
			} else {
				tabLayout.addTab(tabLayout.newTab().setText(tabItem.get("name").toString()));
			}
		}
		tabLayout.setTabTextColors(0xff555555, 0xff0088ff);
		tabLayout.setSelectedTabIndicatorColor(0xff0088ff);
		StudyTabListener gTabListioner = new StudyTabListener(gPager, gTabs);
		tabLayout.addOnTabSelectedListener(gTabListioner);

		// Keeps the tab strip in step with swipes and restarts reading on the new page.
		gPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int arg0) {
				super.onPageSelected(arg0);
				int index = 0;
				// Picks the last tab whose startIndex is at or below the page. With tab starts 0,
				// 10 and 11, page 10 selects tab 1.
				for(int i=gTabs.size()-1; i>=0; i--) {
					if (arg0>=(Integer) ((Map) gTabs.get(i)).get("startIndex")) {
						index = i;
						break; // get last search index
					}
				}

				if(index!=tabLayout.getSelectedTabPosition()) {
					tabLayout.getTabAt(index).select(); // Change Another TABs for data
				}

				// Reading stops at once; it resumes after the pause only on content pages, because
				// marker pages have nothing to read.
				if(gSpeaking) {
					gSpeaking = false;
					SayBookProcess();
					if(arg0<gStudyDatasTotalNum) {
						// restart speaking on the new page
						handler.postDelayed(new Runnable() {
							public void run() {
								gSpeaking = true;
								SayBookProcess();
							}
						}, gSpeakSleepTime + 100);
					}
				}
			}
		});

		// Set Tablayout of last Function
		if(gTabs.size()<2) {
			// With fewer than two tabs there is nowhere to jump, so the button layer is hidden.
			fabLayout.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * With showSetting false it just applies the current gSpeaking state; with true it toggles
	 * reading and asks for settings before starting.
	 */
	public void SayBook(boolean showSetting) {
		final boolean fShowSetting = showSetting;
		// The false path lets callers start or stop reading without showing the dialog.
		if(!fShowSetting) {
			SayBookProcess();
		} else {
			// Pressing while reading stops it; nothing opens.
			if(gSpeaking) {
				gSpeaking = false;
				SayBookProcess();
			}
			else if(MyTTS.checkOfflineFileOrNetwork()) {
				LayoutInflater inflater = LayoutInflater.from(cts);
				View myView = inflater.inflate(R.layout.study_volume_control_layout, null);

				TextView vRangeFrom = (TextView) myView.findViewById(R.id.speak_range_from);
				// The range starts at the current page, 1-based, and by default runs to the last
				// content page.
				gSpeakRangeFrom = gPager.getCurrentItem()+1;
				vRangeFrom.setText("" + gSpeakRangeFrom);
				gSpeakRangeTo = gStudyDatasTotalNum;
				final EditText vRangeTo = (EditText) myView.findViewById(R.id.speak_range_to);
				vRangeTo.setText("" + gSpeakRangeTo);

				// speed
				final ListView vSpeedList = (ListView) myView.findViewById(R.id.speak_speed);
				String [] in_data = {
						getString(R.string.label_say_speed_choose_0),
						getString(R.string.label_say_speed_choose_1),
						getString(R.string.label_say_speed_choose_2)
				};
				ArrayAdapter<String> adapter = new ArrayAdapter<>(cts, android.R.layout.simple_list_item_single_choice, in_data);

				// Preselects the list entry that matches the current speed; an unmatched speed
				// falls back to entry 1, normal.
				int index = 1;
				if(gSpeakSpeed==0.5f) {
					index = 0;
				} else if(gSpeakSpeed==1.0f) {
					index = 1;
				} else if(gSpeakSpeed==2.0f) {
					index = 2;
				}

				vSpeedList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
				vSpeedList.setAdapter(adapter);
				vSpeedList.setItemChecked(index, true);

				// time
				final ListView vDivideTimeList = (ListView) myView.findViewById(R.id.speak_divide_time);
				String [] in_data2 = {
						getString(R.string.label_say_time_choose_0),
						getString(R.string.label_say_time_choose_1),
						getString(R.string.label_say_time_choose_2),
						getString(R.string.label_say_time_choose_3)
				};
				ArrayAdapter<String> adapter2 = new ArrayAdapter<>(cts, android.R.layout.simple_list_item_single_choice, in_data2);

				// Same for the pause length: 100, 500, 1000 and 1500 ms map to entries 0 to 3,
				// anything else to entry 1.
				index = 1;
				if(gSpeakSleepTime==100) {
					index = 0;
				} else if(gSpeakSleepTime==500) {
					index = 1;
				} else if(gSpeakSleepTime==1000) {
					index = 2;
				} else if(gSpeakSleepTime==1500) {
					index = 3;
				}

				vDivideTimeList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
				vDivideTimeList.setAdapter(adapter2);
				vDivideTimeList.setItemChecked(index, true);

				ad = new AlertDialog.Builder(cts).setView(myView)
						.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// get Input data
								int vRangeTo1 = 0;
								// An empty end field keeps the earlier end page; a typed end is
								// clamped between the start and the previous end.
								if (vRangeTo.getText() != null && !vRangeTo.getText().toString().equals("")) {
									vRangeTo1 = Integer.parseInt(vRangeTo.getText().toString());
									// Example: start 3 and previous end 10; typing 15 gives 10,
									// typing 1 gives 3.
									if (vRangeTo1 < gSpeakRangeFrom) {
										vRangeTo1 = gSpeakRangeFrom;
									}
									if (vRangeTo1 > gSpeakRangeTo) {
										vRangeTo1 = gSpeakRangeTo;
									}
									gSpeakRangeTo = vRangeTo1;
								}

								// speed
								switch (vSpeedList.getCheckedItemPosition()) {
									// Speed entries map to speech rates 0.5, 1.0 and 2.0.
									case 0:
										gSpeakSpeed = 0.5f;
										break;
									case 1:
										gSpeakSpeed = 1.0f;
										break;
									case 2:
										gSpeakSpeed = 2.0f;
										break;
								}

								// time
								switch (vDivideTimeList.getCheckedItemPosition()) {
									case 0:
										gSpeakSleepTime = 100;
										break;
									case 1:
										gSpeakSleepTime = 500;
										break;
									case 2:
										gSpeakSleepTime = 1000;
										break;
									case 3:
										gSpeakSleepTime = 1500;
										break;
								}

								// Starts reading on the current page with the chosen settings.
								gSpeaking = true;
								SayBookProcess();
							}
						})
						.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
							}
						})
						.create();
				ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
				ad.getWindow().setDimAmount(0.05f);
				ad.show();
				CommonDialog.setDialogButtonImage(cts, ad);
			}
		}
	}

	/**
	 * Applies gSpeaking: when false it stops speech and hides the reading label; when true it
	 * splits the current page into short sentences and speaks the first.
	 */
	private void SayBookProcess() {
		if(gSpeakingTextView==null) gSpeakingTextView = (TextView) findViewById(R.id.sayBooking);
		// Stopping happens before any page data is read, so it also works on marker pages.
		if(!gSpeaking) {
			// for stop the voice immediately.
			MyTTS.SpeakStop();
			gSpeakingTextView.setVisibility(View.GONE);
			return;
		} else {
			gSpeakingTextView.setVisibility(View.VISIBLE);
		}

		// Page text prefers descTTS and answerTTS when present and non-empty, falling back to desc
		// and answer.
		int pageIndex = gPager.getCurrentItem();
		String desc = gStudyDatas.get(pageIndex).get("descTTS");
		if(desc==null || desc.equals("")) desc = gStudyDatas.get(pageIndex).get("desc");
		String answer = gStudyDatas.get(pageIndex).get("answerTTS");
		if(answer==null || answer.equals("")) answer = gStudyDatas.get(pageIndex).get("answer");
		String answerType = gStudyDatas.get(pageIndex).get("type");
		// For text answers the answer is appended to the description after a full-width semicolon,
		// so it is read after the question.
		if(answer!=null && !answer.equals("") && answerType.equals("text")) desc += "；" + answer;

		// Split the text into short sentences for TTS
		synchronized (gSpeakTextArray) {
		// Resets the sentence queue under the same lock onDone uses, so a late callback cannot
		// read a half-built list.
		gSpeakTextArray.clear();
		gSpeakTextArrayIndex = 0;
		// Splits on full-width comma, full stop, question mark, semicolon and newline, dropping
		// empty pieces; "A，B。C" becomes "A", "B", "C".
		if(desc != null) {
			String[] item0;
			item0 = desc.split("，");
			for(int loc0=0; loc0<item0.length; loc0++) {
				String[] item1;
				item1 = item0[loc0].split("。");
				for(int loc1=0; loc1<item1.length; loc1++) {
					String[] item2;
					item2 = item1[loc1].split("？");
					for(int loc2=0; loc2<item2.length; loc2++) {
						String[] item3;
						item3 = item2[loc2].split("；");
						for(int loc3=0; loc3<item3.length; loc3++) {
							String[] item4;
							item4 = item3[loc3].split("\n");
							for(int loc4=0; loc4<item4.length; loc4++) {
								if(!item4[loc4].equals("")) gSpeakTextArray.add(item4[loc4]);
							}
						}
					}
				}
			}
			// Speaks the first piece; when splitting leaves nothing, an empty string is passed so
			// the TTS callbacks still run.
			MyTTS.speak(gSpeakTextArray.size()!=0 ? gSpeakTextArray.get(gSpeakTextArrayIndex) : "", gSpeakSpeed, gTTSprocessListener);
		}
		else {
			// Marker pages have no desc, so reading turns itself off and the recursive call runs
			// the stop branch.
			gSpeaking = false;
			SayBookProcess();
		}
		}
	}

	/**
	 * Trims the keyword and removes newlines before it is used as a query.
	 */
	protected String QueryKeyword(String keyword) {
		String url = keyword.trim().replace("\n","");
		return url;
	}

	/**
	 * Builds the link for an answer record.
	 */
	protected String GetLinkInfoUrl(String linkUrl, String desc, boolean four_answer) {
		String url = linkUrl;
		String topicDesc = desc;
		boolean four_answer_flag = four_answer;
		// An empty link without four answers becomes a search for the topic text, or stays empty
		// when the text is empty; any other value without an "http" prefix is appended to the
		// encyclopedia article base, so an empty link with four answers gives the bare base.
		if(url.equals("") && !four_answer_flag) {
			if(!topicDesc.equals("")) {
				// for Google Search Keyword by URL
				url = "https://www.google.com.tw/search?q=" + Uri.encode(topicDesc);
			}
		} else {
			// Add https protocol
			if(!url.startsWith("http")) {
				url = "https://zh.wikipedia.org/wiki/" + url;
			}
		}

		return url;
	}

	/**
	 * Empty hook; restart and checkGameStatusRightAfter call it after getTopic to fill the
	 * answers.
	 */
	public void setAnswerView() {}

	// 設定作答方式(text/image/textLong/drag)
	public void setAnswerType(String type) {
		// Lays out answers for the given type and sets the time limit for it; restart and the
		// click handler rely on gAnswerType afterwards.
		gAnswerType = type;
		// The drag layout is looked up once and then kept.
		if(gAnswerType.equals("drag")) {
			if (gAnswerDragLayout==null) {
				try {
					gAnswerDragLayout = findViewById(R.id.answerDragLayout);
				} catch (Exception e) {
				}
			}
		} else if(gAnswerType.equals("textLong")) {
			// The first switch to textLong replaces the four text views with the long-text views,
			// gives them ids 0 to 3 and a text size of one twelfth of the answer width.
			if (gAnswerLongLayout==null) {
				try {
					gAnswerLongLayout = findViewById(R.id.answerLongLayout);
				} catch (Exception e) {
				}
				try {
					gAnswerTextView[0] = (TextView) findViewById(R.id.answer1_long_text);
					gAnswerTextView[1] = (TextView) findViewById(R.id.answer2_long_text);
					gAnswerTextView[2] = (TextView) findViewById(R.id.answer3_long_text);
					gAnswerTextView[3] = (TextView) findViewById(R.id.answer4_long_text);
					// Ids 0 to 3 keep onClick's comparison with gAnswerLoc working for the long
					// views.
					for(int i=0; i<4; i++) {
						gAnswerTextView[i].setId(i);
						gAnswerTextView[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, gAnswerSize.width / 12);
					}
				} catch (Exception e) {
				}

				// Separate try blocks let the remaining listeners attach even if one view is
				// missing.
				for (int i=0; i<4; i++) {
					try {
						gAnswerTextView[i].setOnClickListener(this);
					} catch (Exception e) {
					}
				}
			}
		}

		// text and image use the two grid rows; drag and textLong each show only their own layout.
		if(gAnswerType.equals("text") || gAnswerType.equals("image")) {
			// show 4 tab
			if(gAnswerLayout1!=null) gAnswerLayout1.setVisibility(View.VISIBLE);
			if(gAnswerLayout2!=null) gAnswerLayout2.setVisibility(View.VISIBLE);
			if(gAnswerLongLayout!=null) gAnswerLongLayout.setVisibility(View.GONE);
			if(gAnswerDragLayout!=null) gAnswerDragLayout.setVisibility(View.GONE);
		}
		else if(gAnswerType.equals("drag")) {
			// hidden 4 tab
			if(gAnswerLayout1!=null) gAnswerLayout1.setVisibility(View.GONE);
			if(gAnswerLayout2!=null) gAnswerLayout2.setVisibility(View.GONE);
			if(gAnswerLongLayout!=null) gAnswerLongLayout.setVisibility(View.GONE);
			if(gAnswerDragLayout!=null) gAnswerDragLayout.setVisibility(View.VISIBLE);
		}
		else if(gAnswerType.equals("textLong")) {
			// hidden 4 tab
			if(gAnswerLayout1!=null) gAnswerLayout1.setVisibility(View.GONE);
			if(gAnswerLayout2!=null) gAnswerLayout2.setVisibility(View.GONE);
			if(gAnswerLongLayout!=null) gAnswerLongLayout.setVisibility(View.VISIBLE);
			if(gAnswerDragLayout!=null) gAnswerDragLayout.setVisibility(View.GONE);
		}

		if (gAnswerType.equals("text")) {
			// 設定答案格式為長條型態
			for (int i=0; i<4; i++) {
				// Text answers get the square gAnswerSize and hide the image views; image answers
				// do the reverse.
				if(gAnswerImageView[i]!=null) gAnswerImageView[i].setVisibility(View.GONE);
				if(gAnswerTextView[i]!=null) {
					gAnswerTextView[i].setVisibility(View.VISIBLE);
					gAnswerTextView[i].setLayoutParams(gAnswerSize);
				}
			}
		} else if (gAnswerType.equals("image")) {
			// 設定答案格式為原圖型態
			for (int i=0; i<4; i++) {
				if(gAnswerTextView[i]!=null) gAnswerTextView[i].setVisibility(View.GONE);
				if(gAnswerImageView[i]!=null) {
					gAnswerImageView[i].setVisibility(View.VISIBLE);
					gAnswerImageView[i].setLayoutParams(gAnswerSize);
				}
			}
		} else if(gAnswerType.equals("drag")) {
			// do nothing
		} else if(gAnswerType.equals("textLong")) {
			// do nothing
		}
		// Colours are applied after visibility, so only the views in use are styled.
		changeAnswerBackgroundColor();

		// 設定作答時間
		if (gAnswerLimitTime > 0) {
			// Drag answers get 10 extra seconds; a limit of 0 or below means unlimited.
			if(gAnswerType.equals("drag")) {
				setAnswerTime((gAnswerLimitTime+10)*1000);
			} else {
				setAnswerTime(gAnswerLimitTime * 1000);
			}
		} else {
			setAnswerTime(0);
		}
	}

	/**
	 * Stored in ms; restart and checkGameStatusRightAfter copy it into gLimitTime.
	 */
	private void setAnswerTime(int time) {
		gAnswerTime = time;
	}

	// 修改作答背景色彩
	private void changeAnswerBackgroundColor() {
		// set each answer background color
		if(gActualColor==-1) {
			// gColor is used when it is a real index; 0 or an out-of-range value becomes a random
			// index from 1 to 5.
			gActualColor = gColor;
			if (gActualColor >= gAnswerColor.length) {
				gActualColor = 0;
			}
			// (int)(Math.random() * 5) + 1 always lands in 1 to 5, never on the -1 placeholder at
			// index 0.
			if (gActualColor==0) {
				gActualColor = (int) (Math.random() * (gAnswerColor.length - 1)) + 1;
			}
		}
		// Drag cards get their colour in convertDatasToDragListView, so they are skipped here.
		if(!gAnswerType.equals("drag")) {
			for (int i=0; i<4; i++) {
				if (gAnswerType.equals("text")) {
					if(gAnswerTextView[i]!=null) gAnswerTextView[i].setBackgroundResource(gAnswerColor[gActualColor]);
				} else if (gAnswerType.equals("image")) {
					if(gAnswerImageView[i]!=null) {
						gAnswerImageView[i].setBackgroundResource(gAnswerColor[gActualColor]);
						gAnswerImageView[i].setPadding((int)(gAnswerPadingSize*px), (int)(gAnswerPadingSize*px), (int)(gAnswerPadingSize*px), (int)(gAnswerPadingSize*px));
					}
				} else if (gAnswerType.equals("textLong")) {
					if(gAnswerTextView[i]!=null) {
						gAnswerTextView[i].setBackgroundResource(gAnswerColor[gActualColor]);
						gAnswerTextView[i].setPadding((int) (20 * px), 0, 0, 0);
					}
				}
			}
		}
	}

	// 在指定位置產生答案
	public void generateAnswerData(int loc) {}

	/**
	 * Empty hook for producing topic data by level type and position.
	 */
	public void generateTopicData(int gameTypeNum, int topicLoc) {}

	/**
	 * Bursts the highest visible heart, then counts the loss; with an allowance of 2 and no
	 * losses, heart 2 bursts and the loss count becomes 1.
	 */
	private void addErrorNumProcess() {
		// ExplosionField
		gExplosionField.clear();

		// show explosion heart
		if (gAnswerErrorTimes[gPeopleIndex]-gAnswerErrorNum[gPeopleIndex] == 3) {
			// Only differences of 3, 2 and 1 match a heart; with none left nothing bursts but the
			// count still rises.
			gExplosionField.explode(gHeartImage3, false, false);
		} else if (gAnswerErrorTimes[gPeopleIndex]-gAnswerErrorNum[gPeopleIndex] == 2) {
			gExplosionField.explode(gHeartImage2, false, false);
		} else if (gAnswerErrorTimes[gPeopleIndex]-gAnswerErrorNum[gPeopleIndex] == 1) {
			gExplosionField.explode(gHeartImage1, false, false);
		}

		// The count must rise after the burst is chosen, because the choice reads the count before
		// this miss.
		gAnswerErrorNum[gPeopleIndex]++;
	}
	
	/**
	 * Countdown driver: a background loop wakes every 500 ms and publishes progress, and
	 * onProgressUpdate, on the UI thread, subtracts time when all gates are open.
	 */
	protected class myTimerTask extends AsyncTask<Integer, Integer, String> {
		/**
		 * Tick length in ms; also the amount subtracted from gLimitTime each tick.
		 */
		int gDelayTime = 500; // ms

		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Loops until gGameRunFlag turns false; pausing only stops the countdown, not the loop.
		 */
		protected String doInBackground(Integer... params) {
			// The flag is read on this worker thread while the UI thread writes it.
			while (gGameRunFlag) {
				try {
					Thread.sleep(gDelayTime);
				} catch (Exception e) {
				}
				publishProgress();
			}
			return null;
		}

		/**
		 * Runs on the UI thread, so it can change views and the sound pool directly.
		 */
		protected void onProgressUpdate(Integer... progress) {
			// Counts down only while the timer is on, the game runs, the extra gate is open and a
			// limit exists.
			if (gTimerRunFlag[0] && gGameRunFlag && gTimerRunOtherFlag && gAnswerTime>0) {
				gLimitTime -= gDelayTime;
				gLimitTimeView.setText(df.format(Math.ceil(gLimitTime/1000f))+getString(R.string.label_time_sec));
				// The timeout fires on the first tick below zero; 20000 ms reaches 0 after 40
				// ticks and fires on the 41st, about 20.5 s in.
				if (gLimitTime < 0) {
					// for answer error sound.
					if(gSoundEnable==1) soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
					timerStatusChange(false, false, false);
					gUserErrorAnswer = "";
					addErrorNumProcess();
					handler.postDelayed(answerErrorRunnable, 750);
				}
			}
		}

		@Override
		protected void onPostExecute(String result) {
		}
	}

	/**
	 * Empty hook for handling a study query.
	 */
	public void QueryDataProcess(String queryData) {}

	/**
	 * Shuffles the pieces and shows them in the drag list; onClick later checks whether the user
	 * restored the order.
	 */
	protected void convertDatasToDragListView(List<Map> datas) {
		// getRandomSortDatas empties the list it is given, so callers should not reuse it.
		List<Map> gAnswerDatas = getRandomSortDatas(datas);

		// for DragListView
		DragListAdapter adapter = new DragListAdapter(this, gAnswerSize.width / 12, gAnswerDragColor[gActualColor], gAnswerDatas);
		// Dragging works from anywhere on a row, and the dragged copy is drawn at 80% opacity.
		DragListView gAnswerDragListView = (DragListView) findViewById(R.id.dragListView);
		gAnswerDragListView.setDragAlpha(0.8f);
		gAnswerDragListView.setDragColor(Color.TRANSPARENT);
		gAnswerDragListView.setDragOnItemAnywhere(true);
		gAnswerDragListView.setAdapter(adapter);
	}

	/**
	 * Returns a shuffled copy with "id" kept and "data" renamed to "text", removing every entry
	 * from the input.
	 */
	protected List<Map> getRandomSortDatas(List<Map> datas) {
		List<Map> gAnswerDatas = new ArrayList<>();
		int loc = 0;
		// The do-while draws before it checks the size, so the input must hold at least one entry.
		do {
			loc = (int)(Math.random() * datas.size());
			Map item = new HashMap();
			// Picking a random remaining index and removing it each time gives every order the
			// same chance.
			item.put("id", datas.get(loc).get("id"));
			item.put("text", datas.get(loc).get("data"));
			gAnswerDatas.add(item);
			datas.remove(loc);
		} while(datas.size()>0);

		return gAnswerDatas;
	}

	// 讀取畫面與 Intent 設定
	private void getDefault() {
		// Pixels per dp: 3 on a 3x-density screen, so 60 dp becomes 180 px.
		px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
		gTitleHeight = 0;

		// Raw display size in pixels, read before any layout exists.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		gScreenWidth = dm.widthPixels;
		gScreenHeight = dm.heightPixels;
		// Width and height are swapped when needed so width is always the shorter side, matching
		// the fixed portrait orientation.
		if(gScreenWidth > gScreenHeight) {
			// always portrait
			int temp = gScreenWidth;
			gScreenWidth = gScreenHeight;
			gScreenHeight = temp;
		}

		// Every setting comes from the launching intent, with defaults for any missing extra.
		gSnowEnable = getIntent().getIntExtra("snowEnable", 0);
		gSoundEnable = getIntent().getIntExtra("soundEnable", 0);
		gBackgroundType = getIntent().getIntExtra("backgroundType", 1);
		gBackgroundAlpha[0] = getIntent().getIntExtra("backgroundAlpha", 200);
		gBackgroundAlphaMarkColor[0] = getIntent().getIntExtra("backgroundAlphaMarkColor", 1);
		gGameType = getIntent().getStringExtra("gameType");
		gGameTypeNum = getIntent().getIntExtra("gameTypeNum", 0);
		gGameLevel = getIntent().getIntExtra("gameLevel", 1);
		gGameSubType = getIntent().getStringExtra("gameSubType");
		gBestScore = getIntent().getIntExtra("bestScore", 0);
		gSwitchAnimator = getIntent().getIntExtra("switchAnimator", 0);
		gAdsCoverType = getIntent().getIntExtra("coverAdsType", 0);
		gAnswerLimitTime = getIntent().getIntExtra("answerLimitTime", 20);
		gStudyNeedPass = getIntent().getBooleanExtra("studyNeedPass", true);
		gStarNum = getIntent().getIntExtra("starNum", 0);
		gModelType = getIntent().getIntExtra("modelType", 0);
		gGameOriginalIsPass = getIntent().getBooleanExtra("isPass", false);
		// All four players get the allowance from the single extra.
		gAnswerErrorTimes[0] = getIntent().getIntExtra("answerErrorTimes", 2);
		for (int i=1; i<4; i++) {
			gAnswerErrorTimes[i] = gAnswerErrorTimes[0];
		}
		gPeopleNum = getIntent().getIntExtra("peopleNum", 2);
		gPeopleID1 = getIntent().getIntExtra("peopleID1", 1);
		gPeopleID2 = getIntent().getIntExtra("peopleID2", 2);
		gPeopleID3 = getIntent().getIntExtra("peopleID3", 3);
		gPeopleID4 = getIntent().getIntExtra("peopleID4", 4);
		gPeopleName1 = getIntent().getStringExtra("peopleName1");
		gPeopleName2 = getIntent().getStringExtra("peopleName2");
		gPeopleName3 = getIntent().getStringExtra("peopleName3");
		gPeopleName4 = getIntent().getStringExtra("peopleName4");
		gPeopleWinNum1 = getIntent().getIntExtra("peopleWinNum1", 0);
		gPeopleWinNum2 = getIntent().getIntExtra("peopleWinNum2", 0);
		gPeopleWinNum3 = getIntent().getIntExtra("peopleWinNum3", 0);
		gPeopleWinNum4 = getIntent().getIntExtra("peopleWinNum4", 0);
	}

	// 偏好設定 ------------------------------------------
	private void readPreference() {
		// Reads every row of the preference table; when several exist, the last one's values
		// remain.
		dbPreferenceAdapter myDB = new dbPreferenceAdapter(this, baseData.gPreferenceDB, null, baseData.gVersion);
		Cursor cur = myDB.select("select * from preferenceSetup");
		cur.moveToFirst();

		if (cur != null && cur.getCount()>0) {
			do {
				g_time = cur.getInt(cur.getColumnIndexOrThrow("time"));
				baseData.gAdMobKeywordDate = cur.getString(cur.getColumnIndexOrThrow("get_admob_date"));
				// Stored as 1 or 0; only 1 turns recording of right answers on.
				gAnswerListIncludeRightTopic = cur.getInt(cur.getColumnIndexOrThrow("answer_list_include_right")) == 1;

				int vFreeVersionNoBannerAds = cur.getInt(cur.getColumnIndexOrThrow("free_version_no_ads"));
				// Negative stored values are ignored and the field keeps 0.
				if(vFreeVersionNoBannerAds>=0) {
					gFreeVersionNoBannerAds = vFreeVersionNoBannerAds;
				}
			} while (cur.moveToNext());
		}

		// Counts this launch; savePreference writes the new count back.
		g_time += 1;
		// An empty or missing keyword date is replaced with today's date as yyyyMMdd.
		if(baseData.gAdMobKeywordDate==null || baseData.gAdMobKeywordDate.equals("")) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			baseData.gAdMobKeywordDate = sdf.format(new Date());
		}

		// 關閉資料庫
		cur.close();
		myDB.close();

		// adjust gAdMobHeight
		if(!baseData.gAppPayment && !(gModelType==0&&gFreeVersionNoBannerAds>=1) && !(gModelType==1&&gFreeVersionNoBannerAds>=2) && !(gModelType==2&&gFreeVersionNoBannerAds==3)) {
			// The banner area is reserved unless the app is paid or the no-banner level covers
			// this mode; 60 dp is 180 px at px = 3.
			gAdMobHeight = (int) (px * 60);
		} else {
			gAdMobHeight = 0;
		}

		// adjust gScreenHeight
		gAvailableWidth = gScreenWidth;
		// Example: screen 2400, cutout 80, banner 180, navigation 120 and cover type 2 at px = 3
		// gives 2400 - 80 - 0 - 180 - 120 - 120 = 1900.
		gAvailableHeight = gScreenHeight - baseModel.gCutoutHeight - (Build.VERSION.SDK_INT>=Build.VERSION_CODES.VANILLA_ICE_CREAM&&baseModel.gCutoutHeight>0?0:gTitleHeight) - gAdMobHeight - baseModel.gBottomNavigatorHeight;
		// The cover type takes a further 20, 40 or 60 dp from the available height.
		switch (gAdsCoverType) {
			case 1:
				gAvailableHeight = gAvailableHeight - (int) (20 * px);
				break;
			case 2:
				gAvailableHeight = gAvailableHeight - (int) (40 * px);
				break;
			case 3:
				gAvailableHeight = gAvailableHeight - (int) (60 * px);
				break;
		}
	}

	// 儲存偏好設定資訊
	private void savePreference() {
		// Writes settings back: insert when the table is empty, update otherwise. The update
		// passes -1 and an empty condition for fields it does not set here.
		dbPreferenceAdapter myDB = new dbPreferenceAdapter(this, baseData.gPreferenceDB, null, baseData.gVersion);
		// 先判斷資料庫有無一次以上的記錄，有→更新；無→新增
		Cursor c1 = myDB.select("select 1 from preferenceSetup");
		// The insert supplies fixed values, such as 20 for the limit and 2 for the allowance,
		// where the update passes -1.
		if (c1.getCount() == 0) { // 新增
			myDB.insert(g_time, // g_time : int
					baseData.gAdMobKeywordDate, // gAdMobKeywordDate : String
					baseData.gAdMobKeyword, // gAdMobKeyword : String
					gBackgroundType, // gBackgroundType : int
					-1, // gBackgroundColor : int
					gBackgroundAlphaMarkColor[0], // gBackgroundAlphaMarkColor : int
					baseData.gMusicType, // gMusicType : int
					gSoundEnable, // gSoundEnable : int
					gSnowEnable, // gSnowEnable : int
					2012, // gFingerGesture : int
					2012, // gFingerGestureSize : int
					-1, // gMyVoiceIndex : int
					gSwitchAnimator, // gSwitchAnimator : int
					gAdsCoverType, // gAdsCoverType : int
					20, // gAnswerLimitTime : int
					2, // gAnswerErrorTimes : int
					0, // gBackGroundColorGradient : int
					gStudyNeedPass?1:0, // gStudyNeedPass : int
					baseData.lastest_stars, // Lastest Stars : int
					gAnswerListIncludeRightTopic?1:0, // gAnswerListIncludeRightTopic : int
					baseData.gLoadUrlWithWebView?1:0, // gLoadUrlWithWebView : int
					gFreeVersionNoBannerAds, // freeVersionNoBannerAds : int
					gShowInterstitialAdsPerGame, // Show AdMob InterstitialAds Per Game
					gPeopleNum, // gPeopleNum : int
					gPeopleID1, gPeopleID2, gPeopleID3, gPeopleID4
			);
		} else { // 更新
			myDB.update(""
					, g_time // g_time : int
					, baseData.gAdMobKeywordDate // gAdMobKeywordDate : String
					, baseData.gAdMobKeyword // gAdMobKeyword : String
					, gBackgroundType // gBackgroundType : int
					, -1 // gBackgroundColor : int
					, gBackgroundAlphaMarkColor[0] // gBackgroundAlphaMarkColor : int
					, baseData.gMusicType // gMusicType : int
					, gSoundEnable // gSoundEnable : int
					, gSnowEnable // gSnowEnable : int
					, -1 // gFingerGesture : int/2012
					, -1 // gFingerGestureSize : int/2012
					, -1 // gMyVoiceIndex : int
					, gSwitchAnimator // gSwitchAnimator : int
					, gAdsCoverType // gAdsCoverType : int
					, -1 // gAnswerLimitTime : int
					, -1 // gAnswerErrorTimes : int
					, -1 // gBackGroundColorGradient : int
					, -1 // gStudyNeedPass : int
					, baseData.lastest_stars // Lastest_stars : int
					, gAnswerListIncludeRightTopic?1:0 // gAnswerListIncludeRightTopic : int
					, baseData.gLoadUrlWithWebView?1:0 // gLoadUrlWithWebView : int
					, gFreeVersionNoBannerAds // freeVersionNoBannerAds : int
					, gShowInterstitialAdsPerGame
					, gPeopleNum // gPeopleNum : int
					, gPeopleID1, gPeopleID2, gPeopleID3, gPeopleID4
			);
		}
		c1.close();

		// savePeopleInfo
		if(gModelType==2) {
			// Ids are gathered in an array so the loop can pick the right id by player index.
			int peopleIDs[] = { gPeopleID1, gPeopleID2, gPeopleID3, gPeopleID4 };
			for(int i=0; i<gPeopleNum; i++) {
				// Saves the win count of only the first player who still has hearts, inserting a
				// peopleInfo row for a new id or updating an existing one.
				if(gAnswerErrorTimes[i]-gAnswerErrorNum[i]>0) {
					// winner
					Cursor c2 = myDB.select("select 1 "
							+ " from peopleInfo"
							+ " where people_id = " + peopleIDs[i]);
					if (c2.getCount() == 0) { // 新增
						switch (i) {
							case 0:
								myDB.insertPeopleInfo(peopleIDs[i], gPeopleName1, gPeopleWinNum1);
								break;
							case 1:
								myDB.insertPeopleInfo(peopleIDs[i], gPeopleName2, gPeopleWinNum2);
								break;
							case 2:
								myDB.insertPeopleInfo(peopleIDs[i], gPeopleName3, gPeopleWinNum3);
								break;
							case 3:
								myDB.insertPeopleInfo(peopleIDs[i], gPeopleName4, gPeopleWinNum4);
								break;
						}
					} else { // 更新
						switch (i) {
							case 0:
								myDB.updatePeopleInfo("people_id = " + peopleIDs[i], -1, null, gPeopleWinNum1);
								break;
							case 1:
								myDB.updatePeopleInfo("people_id = " + peopleIDs[i], -1, null, gPeopleWinNum2);
								break;
							case 2:
								myDB.updatePeopleInfo("people_id = " + peopleIDs[i], -1, null, gPeopleWinNum3);
								break;
							case 3:
								myDB.updatePeopleInfo("people_id = " + peopleIDs[i], -1, null, gPeopleWinNum4);
								break;
						}
					}
					c2.close();
					// Stops after that first player.
					break;
				}
			}
		}

		myDB.close();
	}

	/**
	 * Stores the new star count with the change applied (-1 when a hint is bought), inserting the
	 * othersSetup row if none exists.
	 */
	private void saveStarPreference(int starNum, int starAdd) {
		dbPreferenceAdapter myDB = new dbPreferenceAdapter(this, baseData.gPreferenceDB, null, baseData.gVersion);

        gStarNum = starNum;
		// The table keeps one row, checked by selecting any row.
		Cursor c1 = myDB.select("select 1 from othersSetup");
		if (c1.getCount() == 0) { // 新增
			myDB.insertOthersSetup(gStarNum
					, starAdd
					, 0
			);
		} else { // 更新
			myDB.updateOthersSetup("", gStarNum
					, starAdd
					, -1
			);
		}
		c1.close();

		myDB.close();
	}

	/**
	 * Builds the bottom toolbar: play/pause when timed, music on/off, and in mode 0 the hint
	 * button.
	 */
	private void addToolbarLayoutOnAdMob(ViewGroup parentLayout)  {
		LinearLayout gToolbarLayout = new LinearLayout(this);
		gToolbarLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		gToolbarLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// gTimerRunImage exists only when initialView saw a time limit, and the same condition
		// guards it here.
		if(gAnswerTime>0) {
			gTimerRunImage.setImageResource(R.drawable.pause_128);
			gTimerRunImage.setLayoutParams(new LinearLayout.LayoutParams((int) (58 * px), (int) (58 * px)));
			gTimerRunImage.setPadding((int) (12 * px), (int) (5 * px), (int) (12 * px), (int) (5 * px));
			gTimerRunImage.setOnClickListener(new View.OnClickListener() { //暫停/繼續 鍵
				@Override
				public void onClick(View v) {
					// Ignored after game over so the clock cannot restart.
					if (!gGameRunFlag) return;

					// Flips the run flag and passes the new state with the music option on, so
					// pausing and resuming also affect playback.
					gTimerRunFlag[0] = !gTimerRunFlag[0];
					timerStatusChange(gTimerRunFlag[0], true, true);
				}
			});
			gToolbarLayout.addView(gTimerRunImage);
		}

		// -------------------- 設定圖形、按鈕，載入音樂或關閉音樂 --------
		if (baseData.gMusicType != 0) {
			gMusicImage.setImageResource(R.drawable.music_on);
		} else {
			gMusicImage.setImageResource(R.drawable.music_off);
		}
		gMusicImage.setLayoutParams(new LinearLayout.LayoutParams((int) (58 * px), (int) (58 * px)));
		gMusicImage.setPadding((int) (12 * px), (int) (5 * px), (int) (12 * px), (int) (5 * px));
		gMusicImage.setOnClickListener(new View.OnClickListener() {
			// -------------------- 音樂開/關 --------
			@Override
			public void onClick(View v) {
				// Music on turns it off at once; music off pauses the timer and opens the chooser,
				// which resumes the timer when closed.
				if (!gGameRunFlag) return;
				if (baseData.gMusicType != 0) {
					playMusic(0);
				} else {
					timerStatusChange(false, false, false);
					changeMusicDialog();
				}
			}
		});
		gToolbarLayout.addView(gMusicImage);

		// The hint button is created only in mode 0 and uses the same 58 dp square as the other
		// buttons.
		if(gModelType==0) {
			// -------------------- 設定圖形、按鈕，可以使用獎勵、僅限 normal mode -------
			gRewardPromptImage = new ImageView(this);
			gRewardPromptImage.setImageResource(R.drawable.ic_lightbulb_on_outline_green);
			gRewardPromptImage.setLayoutParams(new LinearLayout.LayoutParams((int) (58 * px), (int) (58 * px)));
			gRewardPromptImage.setPadding((int) (12 * px), (int) (5 * px), (int) (12 * px), (int) (5 * px));
			gRewardPromptImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!gTimerRunFlag[0] || !gGameRunFlag) return;
					// stop time immediately
					timerStatusChange(false, false, false);
					// ---- for Reward AdMob Gift ----
					OpenAskShowRewardDialogForPrompt();
				}
			});
			gToolbarLayout.addView(gRewardPromptImage);
			// Without the ad path and with no stars, the hint button is hidden from the start.
			if(!gAdMobRewardForPromptFlag && gStarNum<=0) {
				gRewardPromptImage.setVisibility(View.GONE);
			}
		}
		
		parentLayout.addView(gToolbarLayout);
	}

	/**
	 * Adds a full-screen overlay whose children sit at the bottom: the toolbar, then a placeholder
	 * the banner's height; the real banner loads later.
	 */
	private void addAdMobLayout()  {
		LinearLayout gAdMobLayout = new LinearLayout(this);
		gAdMobLayout.setOrientation(LinearLayout.VERTICAL);
		// Bottom gravity and padding for the navigation bar keep the toolbar and banner just above
		// it.
		gAdMobLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		gAdMobLayout.setPadding(0, 0, 0, baseModel.gBottomNavigatorHeight);

		// Only quiz modes get the toolbar; study and export show just the banner area.
		if(gModelType==0 || gModelType==2) {
			addToolbarLayoutOnAdMob(gAdMobLayout);
		}

		boolean needRemoveAdMob = false;
		// Same no-banner rule as readPreference, so the reserved height and the placeholder agree.
		if(gModelType==0&&gFreeVersionNoBannerAds>=1 || gModelType==1&&gFreeVersionNoBannerAds>=2 || gModelType==2&&gFreeVersionNoBannerAds==3) {
			needRemoveAdMob = true;
		}
		if(!baseData.gAppPayment && !needRemoveAdMob) {
			ImageView gAdMobBackgroundImage = new ImageView(this);
			StartAppProcess.setAdMobBackground(gAdMobBackgroundImage);
			gAdMobBackgroundImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, gAdMobHeight));

			gAdMobLayout.addView(gAdMobBackgroundImage);
		}

		// The overlay covers the whole window; its bottom gravity keeps it off the content above.
		this.addContentView(gAdMobLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		// load AdMob only when the app is not paid
		if(!baseData.gAppPayment && !needRemoveAdMob) {
			// Test mode and offline skip loading, leaving only the placeholder image.
			if(baseData.gAppTestMode) return;
			if (!Network.checkNetworkStatus((ConnectivityManager)mainProgram_general.this.getSystemService(Context.CONNECTIVITY_SERVICE))) return;

			// add adMob
			new getAdMobAsyncTask().executeOnExecutor(TASK_EXECUTOR, 0);
		}
	}

	/**
	 * Loads the banner: the background step only copies the unit id, and onPostExecute adds a
	 * second bottom overlay holding the ad view.
	 */
	private class getAdMobAsyncTask extends AsyncTask<Integer, Integer, String> {
		String vAdMobKeyword = "";
		/**
		 * i[0] comes from executeOnExecutor and is returned as the result string.
		 */
		protected String doInBackground(Integer... i) {
			// 讀取 AdMob Keyword
			if (baseData.gAdMobKeyword!=null && !baseData.gAdMobKeyword.equals("")) {
				vAdMobKeyword = baseData.gAdMobKeyword;
			}

			return String.valueOf(i[0]);
		}

		protected void onPostExecute(String result) {
			// An id containing "Error" or an empty id adds no banner.
			if(vAdMobKeyword.indexOf("Error")>-1) return;
			if(vAdMobKeyword!=null && !vAdMobKeyword.equals("")) {
				baseData.gAdMobKeyword = vAdMobKeyword;
				LinearLayout gAdMobLayout = new LinearLayout(mainProgram_general.this);
				gAdMobLayout.setOrientation(LinearLayout.VERTICAL);
				gAdMobLayout.setGravity(Gravity.BOTTOM);
				gAdMobLayout.setPadding(0, 0, 0, baseModel.gBottomNavigatorHeight);

				AdRequest adRequest;
				// The task is started with 0, so the result is "0" and the plain request is used;
				// any other value adds the "npa" extra for non-personalised ads.
				if(result!=null && !result.equals("0")) {
					// non-personalized ads
					Bundle extras = new Bundle();
					extras.putString("npa", "1");
					adRequest = new AdRequest.Builder()
							.addNetworkExtrasBundle(AdMobAdapter.class, extras)
							.build();
				} else {
					adRequest = new AdRequest.Builder()
							.build();
				}

				AdView gAdMobView = new AdView(mainProgram_general.this);
				gAdMobView.setAdUnitId(vAdMobKeyword);

				// Banner width in dp: 1080 px at density 3 gives 360, so the ad size is 360 by 60.
				if(gAdMobWidth==0) {
					DisplayMetrics displayMetrics = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
					float dpWidth = gScreenWidth / displayMetrics.density;
					gAdMobWidth = (int) dpWidth;
				}
				gAdMobView.setAdSize(new AdSize(gAdMobWidth, 60));
				gAdMobView.loadAd(adRequest);

				gAdMobLayout.addView(gAdMobView);
				mainProgram_general.this.addContentView(gAdMobLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
			}
		}
	}

	/**
	 * Loads an interstitial; with vShowAdsAfterLoadedFlag true it shows a spinner, shows the ad on
	 * load, and continues game over on failure.
	 */
	private void loadInterstitialAd(boolean vShowAdsAfterLoadedFlag) {
		gShowAdsAfterLoadedFlag = vShowAdsAfterLoadedFlag;

		// The spinner appears only for the on-demand load at game over, not for the silent
		// preload.
		if(gShowAdsAfterLoadedFlag) {
			gAdsLoadingProgressDialog = ProgressDialog.show(cts, getString(R.string.label_reawrd_progress_title), getString(R.string.label_interstital_progress_loading), true, false);
		}

		AdRequest adRequest = new AdRequest.Builder().build();
		// The interstitial unit id comes from a string resource.
		InterstitialAd.load(this, getString(R.string.ads_interstitial_keyword), adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				// The mInterstitialAd reference will be null until
				// an ad is loaded.
				mInterstitialAd = interstitialAd;

				// Every way out of the full-screen ad leads to GameOverProcessAfterShowAds, so
				// game over always finishes.
				mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdShowedFullScreenContent() {
						// Called when fullscreen content is shown.
						if (MyMusic.mp != null && MyMusic.mp.isPlaying()) {
							MyMusic.mp.pause();
						}
					}

					@Override
					public void onAdFailedToShowFullScreenContent(AdError adError) {
						// Called when fullscreen content failed to show.
						// Make sure to set your reference to null so you don't
						// show it a second time.
						mInterstitialAd = null;
						// A failed show clears the reference and continues game over just like a
						// dismissal.
						GameOverProcessAfterShowAds(mainProgram_general.this);
					}

					@Override
					public void onAdDismissedFullScreenContent() {
						// Called when fullscreen content is dismissed.
						// Make sure to set your reference to null so you don't
						// show it a second time.
						mInterstitialAd = null;
						GameOverProcessAfterShowAds(mainProgram_general.this);
					}

					@Override
					public void onAdImpression() {
						// Called when an impression is recorded for an ad.
					}

					@Override
					public void onAdClicked() {
						// Called when ad is clicked.
					}
				});

				// Only an on-demand load shows at once; a preloaded ad waits in mInterstitialAd
				// for gameOver.
				if(gShowAdsAfterLoadedFlag) {
					if (gAdsLoadingProgressDialog != null) {
						gAdsLoadingProgressDialog.dismiss();
					}
					// Show the ad if it's ready.
					mInterstitialAd.show(mainProgram_general.this);
				}
			}

			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				// Handle the error
				mInterstitialAd = null;
				if (gAdsLoadingProgressDialog != null) {
					gAdsLoadingProgressDialog.dismiss();
				}
				// A failed preload is silent, but a failed on-demand load must still finish game
				// over.
				if(gShowAdsAfterLoadedFlag) {
					GameOverProcessAfterShowAds(mainProgram_general.this);
				}
			}
		});
	}

	/**
	 * Lets the user pick a music type; choosing one plays it and resumes the timer. It always
	 * returns null.
	 */
	private String changeMusicDialog() {
		int length = MyMusic.gMusicTypeStr.length;
		final CharSequence[] items = new CharSequence[length];
		for (int i=0; i<length; i++) {
			items[i] = getString(MyMusic.gMusicTypeStr[i]);
		}
		ad = new AlertDialog.Builder(cts)
				.setTitle(getString(R.string.title_change_music))
				.setSingleChoiceItems(items, baseData.gMusicType, new DialogInterface.OnClickListener() {
					// Picking an entry closes the dialog immediately, without an OK button.
					public void onClick(DialogInterface dialog, int which) {
						playMusic(which);
						ad.dismiss();
						timerStatusChange(true, true, false);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						timerStatusChange(true, true, false);
					}
				})
				.create();
		ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
		ad.show();
		// The return value is not used by the caller shown here.
		return null;
	}

	/**
	 * Switches music and updates the toolbar icon.
	 */
	private void playMusic(int pMusictype) {
		// Skips restarting the track already playing, except type 1, which always restarts; with a
		// player present, asking for type 2 while 2 is active returns at once.
		if(MyMusic.mp!=null&&pMusictype!=1&&pMusictype==baseData.gMusicType) return;

		baseData.gMusicType = pMusictype;
		if(gMusicImage!=null) {
			if (pMusictype == 0) {
				gMusicImage.setImageResource(R.drawable.music_off_button);
			} else {
				gMusicImage.setImageResource(R.drawable.music_on_button);
			}
		}
		// Passes the base context so the music does not hold this activity.
		MyMusic.playMusic(getBaseContext(), pMusictype);
	}

	// 計時(答題與暫停)開始與暫停
	private void timerStatusChange(boolean timerAgainFocus, boolean showPauseView, boolean playMusic) {
		// Timed answers hand the pause view, play/pause image and flag array to TimeProcess with
		// the screen centre.
		if(gAnswerTime>0) {
			TimeProcess.timerStatusChange(gPauseLayout, gTimerRunImage, R.drawable.play_128, R.drawable.pause_128, gTimerRunFlag, timerAgainFocus, showPauseView, playMusic, gAvailableWidth / 2, gAvailableHeight / 2);
		} else {
			// Without a time limit the arguments are ignored and the flag is forced true, so taps
			// stay enabled even during dialogs.
			gTimerRunFlag[0] = true;
		}
	}

	// 遊戲結束
	public void gameOver(final Activity pActivity, boolean pGameOverSuccess, boolean pReturnToSelector) {
		// Saved for GameOverProcessAfterShowAds, which may run later from an ad callback.
		gGameOverSuccess = pGameOverSuccess;
		timerStatusChange(false, false, false);
		// Preferences are saved first, so they are stored even when the activity finishes right
		// away below.
		savePreference();

		// Going back with no points finishes at once, with no game-over screen or ad.
		if(pReturnToSelector && gTotalScore==0) {
			gSwitchToOtherActivity = true;
			finish();
			return;
		}

		// Multi-player rounds never show the game-over screen: a win moves to the next round or
		// keeps going, and anything else finishes.
		if(gModelType==2) {
			if(pGameOverSuccess) {
				if(gGameClassic < Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][5])) {
					gGameClassic++;
					changeToNextPlayer();
					restart(false, true);
				} else {
					changeToNextPlayer();
					restart(false, false);
				}
			} else {
				gSwitchToOtherActivity = true;
				finish();
			}
			return;
		}

		// The win sound plays only when music and sound effects are both on.
		if(baseData.gMusicType!=0 && pGameOverSuccess && gSoundEnable==1) {
			soundPool.play(soundPoolMap.get(3), 1, 1, 0, 0, 1);
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		gFinishDate = sdf.format(new Date());

		// A win shows the success image and skips the interstitial; other endings pick a
		// high-score, goodbye or game-over image and allow it.
		if(pGameOverSuccess) {
			((ImageView) findViewById(R.id.gameOverImageView)).setImageResource(R.drawable.wow_success);
			gShowInterstitialAdsFlag = false;
		} else {
			// A total at or above both the target and the best score counts as a new high.
			if(gTotalScore >= Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][3])
					&& gTotalScore >= gBestScore) {
				((ImageView) findViewById(R.id.gameOverImageView)).setImageResource(R.drawable.wow_get_highest);
			} else if(pReturnToSelector) {
				((ImageView) findViewById(R.id.gameOverImageView)).setImageResource(R.drawable.good_bye);
			} else {
				((ImageView) findViewById(R.id.gameOverImageView)).setImageResource(R.drawable.game_over);
			}
			gShowInterstitialAdsFlag = true;
		}
		((LinearLayout) findViewById(R.id.gameOverLayout1)).setVisibility(View.VISIBLE);
		((LinearLayout) findViewById(R.id.gameOverLayout1)).bringToFront();

		// The game-over panel scales from double size to normal over 500 ms; the next step waits
		// for it to finish.
		Animation ScaleAnimator = new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		ScaleAnimator.setInterpolator(new OvershootInterpolator());
		ScaleAnimator.setDuration(500);
		ScaleAnimator.setRepeatCount(0);
		ScaleAnimator.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Blocks the UI thread for half a second after the animation before going on.
				try {
					Thread.sleep(500);
				} catch (Exception e) {
				}
				// Only mode-0 endings count towards the interstitial interval.
				if(gModelType==0) {
					gGameOverTimes++;
				}
				// show InterstitialAd every gShowInterstitialAdsPerGame games
				if(gShowInterstitialAdsPerGame!=0 && gGameOverTimes%gShowInterstitialAdsPerGame==0
						&& gModelType==0 && gShowInterstitialAdsFlag) {
					// A preloaded ad shows at once; otherwise one is fetched on demand when
					// online, and offline the flow continues without an ad.
					if(mInterstitialAd!=null) {
						mInterstitialAd.show(mainProgram_general.this);
					} else if(Network.checkNetworkStatus((ConnectivityManager)mainProgram_general.this.getSystemService(Context.CONNECTIVITY_SERVICE))) {
						loadInterstitialAd(true);
					} else {
						GameOverProcessAfterShowAds(pActivity);
					}
				} else {
					GameOverProcessAfterShowAds(pActivity);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		findViewById(R.id.gameOverLayout2).setAnimation(ScaleAnimator);
		ScaleAnimator.start();
	}

	/**
	 * Finishes game over after any ad: a win records the result and offers the next round; a loss
	 * records it and leaves.
	 */
	private void GameOverProcessAfterShowAds(Activity pActivity) {
		// Both branches hide the game-over panel before recording.
		if(gGameOverSuccess) {
			((LinearLayout) findViewById(R.id.gameOverLayout1)).setVisibility(View.GONE);
			baseData.gameOverRecordAndIsUnlockNext(pActivity, gGameType, gGameTypeNum, gGameLevel, gGameClassic,
					gTotalScore, gFinishDate, gGameOriginalIsPass, true, gGameOverSuccess, false);
			UpgradeClassicOrContinueGame(pActivity);
		} else {
			gGameRunFlag = false;
			gSwitchToOtherActivity = true;
			((LinearLayout) findViewById(R.id.gameOverLayout1)).setVisibility(View.GONE);
			// A loss records the last finished round (gGameClassic - 1) and passes true as the
			// last argument, unlike the win branch.
			baseData.gameOverRecordAndIsUnlockNext(pActivity, gGameType, gGameTypeNum, gGameLevel, gGameClassic - 1,
					gTotalScore, gFinishDate, gGameOriginalIsPass, true, gGameOverSuccess, true);
		}
	}

	/**
	 * After a win, offers the next round when column 5 allows more, or otherwise offers to keep
	 * playing at the same round.
	 */
	private void UpgradeClassicOrContinueGame(Activity pActivity) {
		AlertDialog.Builder q;
		// The round number is raised before the dialog, so its label and the restart both use the
		// new value.
		if(gGameClassic < Integer.parseInt(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][5])) {
			gGameClassic++;
			q = new AlertDialog.Builder(cts)
					.setTitle(pActivity.getString(R.string.message_choose_return_or_continue))
					.setPositiveButton(pActivity.getString(R.string.label_return_to_level_selector), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							gameOver(mainProgram_general.this, false, true);
						}
					})
					.setNegativeButton(pActivity.getString(R.string.label_classic_up_play_game).replaceAll("xxx", "" + gGameClassic), new DialogInterface.OnClickListener() {
						// Continuing to the next round plays the restart sound and resets the
						// round score.
						public void onClick(DialogInterface dialog, int whichButton) {
							restart(true, true);
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							restart(true, true);
						}
					});
		} else {
			String message;
			// The message tells whether the total beat the previous best.
			if(gTotalScore < gBestScore) {
				message = getString(R.string.message_already_pass_level, "" + gBestScore);
			} else {
				message = getString(R.string.message_get_more_high_score);
			}
			q = new AlertDialog.Builder(cts)
					.setTitle(pActivity.getString(R.string.message_choose_return_or_continue))
					.setMessage(Html.fromHtml(message))
					.setPositiveButton(pActivity.getString(R.string.label_return_to_level_selector), new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int whichButton) {
							gameOver(mainProgram_general.this, false, true);
						}
					})
					.setNegativeButton(pActivity.getString(R.string.label_continue_play_game), new DialogInterface.OnClickListener() {
						// Continuing keeps the round score, because restart is called with
						// getNewTopic false.
						public void onClick(DialogInterface dialog, int whichButton) {
							restart(false, false);
						}
					})
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							restart(false, false);
						}
					});
		}
		AlertDialog dialog = q.create();
		dialog.getWindow().setDimAmount(0.75f);
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
		dialog.show();
	}

	// 全螢幕背景 ------------------------------------------------------
	private void changeBackgroundType(int pIndex, boolean needBeautyPhoto) {
		// Remembers the type and lets WallpaperProcess paint mainLayout's background.
		gBackgroundType = pIndex;

		// needBeautyPhoto is false on the call from onCreate.
		WallpaperProcess.changeBackgroundType(
				this,
				mainLayout,
				pIndex,
				gBackgroundAlpha,
				gBackgroundAlphaMarkColor,
				needBeautyPhoto,
				false
		);
	}

	// onClick
	public void onClick(View v) {
		// Quiz taps are ignored while the clock is paused or the game is over.
		if(gModelType==0 || gModelType==2) {
			// Each handled tap sets gTimerRunFlag to false first, so further taps are ignored
			// until the next question turns it back on.
			if(!gTimerRunFlag[0] || !gGameRunFlag) return;

			// Drag answers are checked when OK is pressed: the order is right when getItemId(pos)
			// equals pos for every row.
			if (gAnswerType.equals("drag")) {
				boolean rightAnswer = true;
				DragListView gAnswerDragListView = (DragListView) findViewById(R.id.dragListView);
				DragListAdapter adapter = (DragListAdapter) gAnswerDragListView.getAdapter();
				// The loop checks every row, so a single misplaced card makes the answer wrong.
				for (int pos=0; pos<adapter.getCount(); pos++) {
					if (adapter.getItemId(pos)!=pos) {
						rightAnswer = false;
					}
				}
				if(rightAnswer) {
					// A right drag order uses a short 250 ms delay; a wrong one waits 750 ms.
					gTimerRunFlag[0] = false;
					answerRightAction(null, 250);
				} else {
					gTimerRunFlag[0] = false;
					gUserErrorAnswer = "";
					// The user's order is saved one card per line as the wrong answer.
					for (int pos=0; pos<adapter.getCount(); pos++) {
						if(pos!=0) gUserErrorAnswer += "\n";
						gUserErrorAnswer += adapter.getItem(pos).get("text");
					}
					answerErrorAction(null, 750);
				}
			} else {
				// Answer views use ids 0 to 3, so a match with gAnswerLoc means the correct answer
				// was tapped.
				if (v.getId() == gAnswerLoc) {
					gTimerRunFlag[0] = false;
					answerRightAction(v, 250);
				} else {
					gTimerRunFlag[0] = false;
					int currentLoc = v.getId();
					// A text answer whose text equals the correct one also counts, so duplicate
					// options are not marked wrong.
					if (gAnswerType.equals("text") && gAnswerTextView[currentLoc].getText().equals(gAnswerTextView[gAnswerLoc].getText())) {
						gTimerRunFlag[0] = false;
						answerRightAction(v, 250);
					} else {
						// The tapped index is kept in 0 to 3 before it is used with
						// gTopicAnswerList.
						if (currentLoc>=0 && currentLoc<=3) {
							gUserErrorAnswer = gTopicAnswerList[currentLoc];
						} else {
							gUserErrorAnswer = "";
						}
						answerErrorAction(v, 750);
					}
				}
			}
		} else if(gModelType==1) {
			// Study buttons jump to tabs, which were added in the order content, error, query,
			// list.
			int tabsCnt = gTabs.size();
			int tabsToCnt = tabsCnt - 1;
			if(v==fabStudyFirst) {
				fabMenu.close(true);
				tabLayout.getTabAt(0).select();
			}
			else if(v==fabStudyError) {
				fabMenu.close(true);
				// Example with 3 content tabs plus error, query and list (6 tabs): error goes to 6
				// - 2 - 1 = 3.
				if(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][10].indexOf("query")>=0) {
					tabsToCnt = tabsCnt - 2;
				}
				if(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][10].indexOf("list")>=0) {
					tabsToCnt = tabsToCnt - 1;
				}
				tabLayout.getTabAt(tabsToCnt).select();
			}
			else if(v==fabStudyQuery) {
				fabMenu.close(true);
				// Query goes to the last tab, or the one before it when a list tab follows: 4 in
				// the 6-tab example.
				if(baseData.gGameLevelData[gGameTypeNum][gGameLevel-1][10].indexOf("list")>=0) {
					tabsToCnt = tabsCnt - 2;
				}
				tabLayout.getTabAt(tabsToCnt).select();
			}
			else if(v==fabStudyList) {
				fabMenu.close(true);
				tabLayout.getTabAt(tabsToCnt).select();
			}
		}
	}

	// ExportTopicProcess
	public void ExportTopicProcess(int range, int sequence) {
		// Base export only shows a notice.
		baseModel.showDialog(cts, getString(R.string.dialog_title_info), getString(R.string.message_export_on_local));
	}

	/**
	 * Decodes a picture from the app assets and closes its stream. An asset that can't be opened
	 * throws, so callers keep their own fallback.
	 */
	protected Bitmap decodeAsset(String fileName) throws IOException {
		try (InputStream is = getAssets().open(fileName)) {
			return BitmapFactory.decodeStream(is);
		}
	}

	/**
	 * Builds the export file path, named after the level id in column 0; returns null after
	 * showing an error dialog if the folder cannot be found.
	 */
	public File ExportNewFile() {
		File file = null;
		try {
			File folderFile = FileInfo.getExternalAccessDir(this);
			// The file is only named here; ExportWriter creates or replaces it.
			file = new File(folderFile, "export_" + baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][0] + ".csv");
		} catch (Exception e) {
			baseModel.showDialog(cts, "ExportNewFile Error", (e.toString() + "\n\n" + "將 AndroidManifest.xml 的 WRITE_EXTERNAL_STORAGE 開啟 !!"));
		}
		return file;
	}

	/**
	 * Opens a buffered writer on the file; returns null, after a dialog, when the file is null or
	 * cannot be opened.
	 */
	public BufferedWriter ExportWriter(File pFile) {
		BufferedWriter bw = null;
		// A null file from ExportNewFile stops here, before any write.
		if (pFile==null) {
			baseModel.showDialog(cts, "ExportWriter Error", ("\n\n" + "pFile is null !!"));
			return bw;
		}
		try {
			bw = new BufferedWriter(new FileWriter(pFile));
		} catch (Exception e) {
			baseModel.showDialog(cts, "ExportWriter Error", (e.toString() + "\n\n" + "將 AndroidManifest.xml 的 WRITE_EXTERNAL_STORAGE 開啟 !!"));
		}
		return bw;
	}

	/**
	 * Closes the writer first, because close flushes what is still buffered, then reports the
	 * file's path, or a failed write instead when close throws.
	 */
	public void ExportClose(BufferedWriter bw, File pFile) {
		// A null writer skips closing but still reports the path.
		try {
			if (bw != null) bw.close();
		} catch (Exception e) {
			baseModel.showDialog(cts, getString(R.string.dialog_title_info), "寫入匯出檔案失敗");
			return;
		}
		baseModel.showDialog(cts, getString(R.string.dialog_title_info), "匯出檔案路徑在 " + pFile.getPath());
	}

	/**
	 * Writes the file header: the byte order mark character, the title (column 1 of the level data
	 * when iTitle is null), a blank line, then the column header row.
	 */
	public void ExportWriteTitle(BufferedWriter bw, String iTitle) {
		try {
			// The byte order mark goes first so it starts the file.
			bw.write("\uFEFF");
			bw.write(",\"" + (iTitle==null?baseData.gGameLevelData[gGameTypeNum][gGameLevel - 1][1]:iTitle) + "\"\r\n\r\n");
			// Rows end with CRLF and text cells are wrapped in double quotes.
			bw.write("題號,\"題目\",\"選項\",\"\",\"\",\"\",解答\r\n\r\n");
		}catch (Exception e) {
		}
	}

	/**
	 * Writes one four-option question row: 1-based number, quoted topic, options prefixed (A) to
	 * (D), and the answer letter.
	 */
	public void ExportWriteStandardTopic(BufferedWriter bw, int toptic_int, String topic, String[] topicAnswerList, int answer_int) {
		try {
			// An option with a newline gets a line break after its prefix, others a space;
			// answer_int 2 becomes (char)(2 + 65), which is 'C'.
			bw.write(
					(toptic_int+1) + ",\"" + topic + "\",\""
							+ "(A)" + (topicAnswerList[0].indexOf("\n")==-1 ? " " : "\r\n") + topicAnswerList[0] + "\",\""
							+ "(B)" + (topicAnswerList[1].indexOf("\n")==-1 ? " " : "\r\n") + topicAnswerList[1] + "\",\""
							+ "(C)" + (topicAnswerList[2].indexOf("\n")==-1 ? " " : "\r\n") + topicAnswerList[2] + "\",\""
							+ "(D)" + (topicAnswerList[3].indexOf("\n")==-1 ? " " : "\r\n") + topicAnswerList[3] + "\","
							+ (char)(answer_int + 65) + "\r\n"
			);
		}catch (Exception e) {
		}
	}

	/**
	 * Writes a drag question as one quoted cell holding the shuffled pieces, one per line, then
	 * empty cells and the correct answer.
	 */
	public void ExportWriteDragTopic(BufferedWriter bw, int toptic_int, String topic, List<Map> topic_list) {
		// topic_list is emptied by the shuffle.
		List<Map> gDatas = getRandomSortDatas(topic_list);

		try {
			bw.write(
					(toptic_int+1) + ",\"" + topic + "\",\""
			);
			for (int i=0;i<gDatas.size(); i++) {
				bw.write(gDatas.get(i).get("text") + "\r\n");
			}
			// The answer is taken from gAnswer, which must already hold the current topic's
			// answer.
			bw.write(
					"\",,,," + "\"" + gAnswer + "\"\r\n"
			);
		}catch (Exception e) {
		}
	}

	// ----------------------------------------------
	// New for addAdMobRewardedVideoAd, OpenAskShowRewardDialog, loadRewardedVideoAd
	// ----------------------------------------------
	private void addAdMobRewardedVideoAd() {
		// set KeyWord...
		if(gAdMobRewardKeyword==null) {
			// Unit ids are resolved once and kept for the session.
			gAdMobRewardKeyword = getString(R.string.ads_reward_keyword);
		}
		if(gAdMobRewardKeywordForPrompt==null) {
			gAdMobRewardKeywordForPrompt = getString(R.string.ads_reward_prompt);
		}
	}

	/**
	 * Offers a revive to a player who is out: watch an ad for another try, or decline to see the
	 * answers and end the game.
	 */
	private void OpenAskShowRewardDialog() {
		View MyView = LayoutInflater.from(mainProgram_general.this).inflate(R.layout.view_reward_ads_layout, null);

		((LinearLayout) MyView.findViewById(R.id.thankYou)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Declining ends the game and closes the dialog.
				showAnswerErrorListAndGameOver();
				gAdMobRewardOpenDialog.dismiss();
			}
		});
		((TextView) MyView.findViewById(R.id.viewAdsText)).setText(getString(gAdMobRewardedTimes==0?R.string.label_reawrd_view_yes:R.string.label_reawrd_view_yes_2));
		((LinearLayout) MyView.findViewById(R.id.viewAds)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(baseData.gAppTestMode) return;
				if (!Network.checkNetworkStatus((ConnectivityManager)mainProgram_general.this.getSystemService(Context.CONNECTIVITY_SERVICE))) {
					baseModel.showDialog(cts, getString(R.string.dialog_title_info), getString(R.string.message_network_offline_reward));
					return;
				}
				// Starts a type-0 (revive) load; the outcome is handled by
				// afterRewardViewedProcess or afterRewardNotViewedProcess.
				loadRewardedVideoAd(0);
				gAdMobRewardOpenDialog.dismiss();
			}
		});

		// Back cannot dismiss it, so the player must pick one of the offered paths.
		gAdMobRewardOpenDialog = new AlertDialog.Builder(cts)
				.setTitle(getString(R.string.message_reawrd_view))
				.setCancelable(false)
				.setView(MyView)
				.setPositiveButton(getString(R.string.label_reawrd_view_no2),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								showAnswerErrorListAndGameOver();
							}
						})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						showAnswerErrorListAndGameOver();
					}
				})
				.create();
		gAdMobRewardOpenDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
		gAdMobRewardOpenDialog.show();
	}

	// 詢問是否要開啟提示
	private void OpenAskShowRewardDialogForPrompt() {
		// With the ad path enabled, the dialog offers a star or an ad; otherwise only the star
		// path is offered.
		if(gAdMobRewardForPromptFlag) {
			View MyView = LayoutInflater.from(mainProgram_general.this).inflate(R.layout.view_reward_ads_prompt_layout, null);

			((LinearLayout) MyView.findViewById(R.id.starPrompt)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// With no stars a notice explains it and the timer resumes on close.
					if (gStarNum<=0) {
						// no star
						new AlertDialog.Builder(cts)
								.setTitle(getString(R.string.message_answer_with_star))
								.setMessage(Html.fromHtml(getString(R.string.message_answer_no_star_desc)))
								.setPositiveButton(getString(R.string.button_understand),
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int whichButton) {
												timerStatusChange(true, true, false);
											}
										})
								.setOnCancelListener(new DialogInterface.OnCancelListener() {
									@Override
									public void onCancel(DialogInterface dialog) {
										timerStatusChange(true, true, false);
									}
								})
								.show();
					} else {
						// can reward
						// add reward times 1, decrease star 1
						gAdMobRewardedTimesForPrompt++;
						// A star spends one hint: it counts it, may hide the hint button, saves
						// one star less, and answers correctly with the long delay.
						AfterAddRewardedTimesForPrompt();
						saveStarPreference(gStarNum - 1, -1);
						// show sound and answer right
						answerRightAction(gAnswerTextView[gAnswerLoc], 1250);
						// for restart count time
						timerStatusChange(true, true, false);
						// Taps wait until the next question turns the flag back on.
						gTimerRunFlag[0] = false;
					}
					gAdMobRewardOpenDialog.dismiss();
				}
			});
			((LinearLayout) MyView.findViewById(R.id.viewAdsPrompt)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if(baseData.gAppTestMode) return;
					if (!Network.checkNetworkStatus((ConnectivityManager)mainProgram_general.this.getSystemService(Context.CONNECTIVITY_SERVICE))) {
						baseModel.showDialog(cts,getString(R.string.dialog_title_info), getString(R.string.message_network_offline_reward_prompt));
						return;
					}
					// Starts a type-1 (hint) load; a watched ad answers the question, anything
					// else resumes the clock.
					loadRewardedVideoAd(1);
					gAdMobRewardOpenDialog.dismiss();
				}
			});

			gAdMobRewardOpenDialog = new AlertDialog.Builder(cts)
					.setTitle(getString(R.string.message_reawrd_prompt))
					.setView(MyView)
					.setCancelable(false)
					.setPositiveButton(getString(R.string.button_cancel),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
									timerStatusChange(true, true, false);
								}
							}
					)
					.setOnCancelListener(new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							timerStatusChange(true, true, false);
						}
					})
					.create();
			gAdMobRewardOpenDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
			gAdMobRewardOpenDialog.show();
		} else { // not use Ads
			// Without the ad path, a star is spent only after confirming in a dialog that shows
			// the current count.
			if (gStarNum<=0) {
				// no star
				new AlertDialog.Builder(cts)
						.setTitle(getString(R.string.message_answer_with_star))
						.setMessage(Html.fromHtml(getString(R.string.message_answer_no_star_desc)))
						.setPositiveButton(getString(R.string.button_understand),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										timerStatusChange(true, true, false);
									}
								})
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								timerStatusChange(true, true, false);
							}
						})
						.show();
			} else {
				// can reward
				ad = new AlertDialog.Builder(cts)
						.setTitle(getString(R.string.message_answer_with_star))
						.setMessage(Html.fromHtml(getString(R.string.message_answer_with_star_desc, "" + gStarNum)))
						.setPositiveButton(getString(R.string.button_ok),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										// add reward times 1, decrease star 1
										gAdMobRewardedTimesForPrompt++;
										// Same sequence as the star path above: count, maybe hide
										// the button, save one star less, then answer correctly.
										AfterAddRewardedTimesForPrompt();
										saveStarPreference(gStarNum - 1, -1);
										// show sound and answer right
										answerRightAction(gAnswerTextView[gAnswerLoc], 1250);
										// for restart count time
										timerStatusChange(true, true, false);
										// Taps wait until the next question turns the flag back on.
										gTimerRunFlag[0] = false;
									}
								})
						.setNegativeButton(getString(R.string.button_cancel),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int whichButton) {
										timerStatusChange(true, true, false);
									}
								})
						.setOnCancelListener(new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								timerStatusChange(true, true, false);
							}
						})
						.create();
				ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
				ad.show();
				CommonDialog.setDialogButtonImage(cts, ad);
			}
		}
	}

	/**
	 * Loads a rewarded ad and shows it as soon as it is ready.
	 */
	private void loadRewardedVideoAd(int pRewardType) {
		// for reward type...
		// 0:normal; 1:prompt;
		gAdMobRewardType = pRewardType;

		// The spinner cannot be cancelled, so the user waits for a load result.
		gAdMobRewardLoadingProgressDialog = ProgressDialog.show(cts, getString(R.string.label_reawrd_progress_title), getString(R.string.label_reawrd_progress_loading), true, false);
		// Reset so that a dismissal without an earned reward counts as not watched.
		gAdMobRewardNum = 0; // for check if watch Ads is closed.
		AdRequest build = new AdRequest.Builder().build();
		RewardedAd.load(this,
				gAdMobRewardKeyword,
				build,
				new RewardedAdLoadCallback() {
					@Override
					public void onAdLoaded(RewardedAd rewardedAd) {
						// The ad is shown immediately after loading, so the reference is only
						// needed for its callbacks.
						mRewardedAd = rewardedAd;
						gAdMobRewardLoadingProgressDialog.dismiss();

						if (mRewardedAd!=null) {
							mRewardedAd.setFullScreenContentCallback(
									new FullScreenContentCallback() {
										@Override
										public void onAdShowedFullScreenContent() {
											// Called when ad is shown.
											if (MyMusic.mp != null && MyMusic.mp.isPlaying()) {
												MyMusic.mp.pause();
											}
										}

										@Override
										public void onAdFailedToShowFullScreenContent(AdError adError) {
											// Called when ad fails to show.
											mRewardedAd = null;
											afterRewardNotViewedProcess();
										}

										@Override
										public void onAdDismissedFullScreenContent() {
											// Called when ad is dismissed.
											// Set the ad reference to null so you don't show the ad a second time.
											mRewardedAd = null;

											if (MyMusic.mp != null) {
												MyMusic.mp.start();
											}

											// The reward is granted only if onUserEarnedReward set
											// an amount before the ad closed.
											if(gAdMobRewardNum>0) {
												afterRewardViewedProcess();
											} else {
												afterRewardNotViewedProcess();
											}
										}

										@Override
										public void onAdImpression() {
											// Called when an impression is recorded for an ad.
										}

										@Override
										public void onAdClicked() {
											// Called when ad is clicked.
										}
									});
							// The earned-reward callback stores the amount, which the dismissal
							// callback checks.
							mRewardedAd.show(mainProgram_general.this, new OnUserEarnedRewardListener() {
								@Override
								public void onUserEarnedReward(RewardItem rewardItem) {
									gAdMobRewardNum = rewardItem.getAmount();
								}
							});
						}
					}

					@Override
					public void onAdFailedToLoad(LoadAdError adError) {
						// Handle the error.
						mRewardedAd = null;
						gAdMobRewardLoadingProgressDialog.dismiss();

						// A failed load is handled like an unwatched ad.
						afterRewardNotViewedProcess();
					}
				});
	}

	// Without a reward, a revive request ends the game and a prompt request resumes the clock.
	private void afterRewardNotViewedProcess() {
		// Type 0 is the revive path; anything else is a hint.
		if (gAdMobRewardType == 0) {
			showAnswerErrorListAndGameOver();
		} else {
			timerStatusChange(true, true, false);
		}
	}

	/**
	 * Grants the reward: a revive gives back one heart and a new question, and a hint answers the
	 * current question correctly.
	 */
	private void afterRewardViewedProcess() {
		if (gAdMobRewardType == 0) {
			// Each revive counts towards the limit of two checked in checkGameStatusErrorAfter.
			gAdMobRewardedTimes++;

			// gift user restart a chance to play game
			gAnswerErrorNum[gPeopleIndex]--;
			// With an allowance of 2 and 2 losses, losses drop to 1 and one heart shows again.
			showHeartInfo(gPeopleIndex);

			// for remove suspense
			gPromptImage.setVisibility(View.GONE);

			// A retry loads a new question without recording it again; the clock resumes without
			// the pause view.
			checkGameStatus(2); // 再給一次機會
			timerStatusChange(true, false, false);
		} else {
			// add
			gAdMobRewardedTimesForPrompt++;
			// Counts the hint and may hide the button before the answer is shown.
			AfterAddRewardedTimesForPrompt();

			// show sound and answer right
			answerRightAction(gAnswerTextView[gAnswerLoc], 1250);
		}
	}

	/**
	 * The hint button is hidden after two hints, whether paid with stars or ads.
	 */
	private void AfterAddRewardedTimesForPrompt() {
		// finish watch all rewards for prompt
		if(gAdMobRewardedTimesForPrompt>=2) {
			gRewardPromptImage.setVisibility(View.GONE);
		}
	}
}
