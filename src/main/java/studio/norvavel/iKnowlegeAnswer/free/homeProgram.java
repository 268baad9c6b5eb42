package studio.norvavel.iKnowlegeAnswer.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import studio.norvavel.library.effect.ShimmerFrameLayout;
import studio.norvavel.library.effect.SnowEffect;
import studio.norvavel.library.effect.flower.SakuraEffect;
import studio.norvavel.library.holiday.HolidayLayout;
import studio.norvavel.library.music.MyMusic;
import studio.norvavel.library.network.Network;
import studio.norvavel.library.tab.TabProcess;
import studio.norvavel.library.view.ViewProcess;
import studio.norvavel.libraryDialog.WallpaperProcess;
import studio.norvavel.model.baseModel;

public class homeProgram extends Activity {
	
	private int gScreenWidth;
	private int gScreenHeight;
	private int gTitleHeight;
	private int gAdMobHeight;
	private int gBottomNavigatorHeight;
	private int gAvailableWidth;
	private int gAvailableHeight;
	/**
	 * True while the level selector started by startGame is open. startGame returns early while it
	 * is set, so a second tap cannot open a second selector. onStop and onDestroy check it to
	 * leave the music running and the process alive during the switch. onActivityResult clears it
	 * for request code 0.
	 */
	private boolean gSwitchToOtherActivity = false;
	private float px = 1;
	/**
	 * gBackgroundType is the value stored in preferences, and gBackgroundTypeTemp is its menu
	 * index in gBackgroundTypeStr. The defaults 3 and 4 agree under the mapping in initialData.
	 */
	private int gBackgroundTypeTemp = 4,  gBackgroundType = 3;
	/**
	 * One-element arrays, so WallpaperProcess works on the same storage that this activity later
	 * saves.
	 */
	private final int[] gBackgroundAlpha = { 255 };
	private final int[] gBackgroundAlphaMarkColor = { 1 };
	private View  ll = null;
	private AlertDialog  ad = null;
	private ContextThemeWrapper  cts = null;
    private Button gMusicButton ;
	/**
	 * The order must follow the menu-index mapping. Index 0 is stored type 0, indices 1 and 2 are
	 * stored type 1, index 3 is stored type 2, and any index n above 3 is stored type n-1. The 18
	 * entries reach stored type 16.
	 */
	private final int[] gBackgroundTypeStr = { R.string.menu_show_background_black,
		                                       R.string.menu_show_background_alpha_black,
		                                       R.string.menu_show_background_alpha_white,
		                                       R.string.menu_show_background_white,
		                                       R.string.menu_show_background_012,
		                                       R.string.menu_show_background_013,
		                                       R.string.menu_show_background_014,
		                                       R.string.menu_show_background_015,
		                                       R.string.menu_show_background_001,
		                                       R.string.menu_show_background_002,
		                                       R.string.menu_show_background_003,
		                                       R.string.menu_show_background_004,
		                                       R.string.menu_show_background_005,
		                                       R.string.menu_show_background_006,
		                                       R.string.menu_show_background_007,
		                                       R.string.menu_show_background_009,
		                                       R.string.menu_show_background_010,
		                                       R.string.menu_show_background_011
	                                          };
	/**
	 * Indexed directly by gSoundEnable: 0 off, 1 on.
	 */
	private final int[] gSoundStr =  {  R.string.label_setup_no,
						                R.string.label_setup_yes
                                  };
    /**
     * Indexed by gSnowEnable: 0 none, 1 snow, 2 flower, 3 both, matching the switches in the setup
     * handlers.
     */
    private final int[] gSnowStr =  {  R.string.label_fly_effect_no,
								       R.string.label_fly_effect_snow,
								       R.string.label_fly_effect_flower,
								       R.string.label_fly_effect_snow_flower
                                     };		                                  
	private int gSnowEnable = 0;
	private SnowEffect  se = null;
    private SakuraEffect sakuraView = null;
	private int gSnowAutoStartYear = 2012;
	private int gChineseNewYearAutoStartYear = 2012;
	/**
	 * Indexed by gSwitchAnimator. startGame uses the zoom transition for 1, the slide for 2 and
	 * none for 0.
	 */
	private final int[] gSwitchAnimatorStr = {  R.string.setup_label_switch_animator_none,
			                                    R.string.setup_label_switch_animator_zoom,
			                                    R.string.setup_label_switch_animator_move
                                                };		                                  
	private int gSwitchAnimator = 1;
	/**
	 * Indexed by gAdsCoverType; getDefault may set a default from the screen's aspect ratio.
	 */
	private final int[] gAdsCoverStr = { R.string.setup_label_ads_cover_0,
			                             R.string.setup_label_ads_cover_1,
			                             R.string.setup_label_ads_cover_2,
			                             R.string.setup_label_ads_cover_3
                                        };
	private int gAdsCoverType = 0;
	private int gAnswerLimitTime = 20;
	/**
	 * Indexed by gAnswerLimitTime / 10, with the last slot standing for 60; see showSetup.
	 */
	private int[] gAnswerLimitTimeStr= { R.string.label_answer_limit_time_unlimit,
								         R.string.label_answer_limit_time_10,
			                             R.string.label_answer_limit_time_20,
			                             R.string.label_answer_limit_time_30,
			                             R.string.label_answer_limit_time_60
                                        };		                                  
	private int gAnswerErrorTimes = 2;
	/**
	 * Indexed by gAnswerErrorTimes - 1, so the stored value runs from 1 to 3.
	 */
	private final int[] gAnswerErrorTimesStr= { R.string.label_answer_error_times_1,
								                R.string.label_answer_error_times_2,
					                            R.string.label_answer_error_times_3
	                                           };		                                  
		                                  
	private boolean gShowTotalScore = false;
	private boolean gStudyNeedPass = false;
	private boolean gAnswerListIncludeRightTopic = false;
	private int gSoundEnable = 1;
	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	/**
	 * Upper limit of SoundPool streams playing at once, one for each of the two loaded effects.
	 */
	private static final int SOUND_COUNT = 2;
	
	private FirebaseAuth  gFirebaseAuth = null;
	private GoogleSignInClient gGoogleSignInClient = null;
	/**
	 * Request code for the Google sign-in result; it must differ from 0, which is used for the
	 * level selector.
	 */
	private final int RC_SIGN_IN = 2000;
	/**
	 * Either "backupSave" or "backupRead". It is set before sign-in starts and read when the
	 * result arrives.
	 */
	private String gFirebaseAuthSuccessToProcessStatus;
    private ProgressDialog  pd = null;
    
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		
		// Locked to portrait; getDefault's width/height swap assumes this.
		setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
		
	    // getDefault must run before readPreference, because it sets baseData.gPreferenceDB and
	    // baseData.gVersion, which name and version the database readPreference opens. When a
	    // saved row exists, its cover_ads_type replaces the aspect-ratio default chosen in
	    // getDefault.
	    getDefault();
		readPreference();
		Window window = getWindow();
		window.setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN );
		// On Android P and later, content may extend into the cutout area; the cutout height
		// itself is measured in startGame.
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.P )
			window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
		// Android rejects requestWindowFeature once content has been set. initial() reaches
		// setContentView in initialView, so this call has to stay ahead of initial().
		requestWindowFeature( Window.FEATURE_NO_TITLE );
		initial();
	}
		
	@Override
	public void onConfigurationChanged( Configuration conf ) {
		
	    super.onConfigurationChanged( conf ); 
	}
	
	@Override
	protected void onStart( ) {

		// The shared player can be null, so it is checked before resuming the playback that onStop
		// paused.
		if( MyMusic.mp != null ) 
			MyMusic.mp.start();
		
		super.onStart( );
	}
  
	/**
	 * Starts the two shimmer effects each time the screen comes to the front; onPause stops them.
	 */
	@Override
	protected void onResume( ) {

	    ((ShimmerFrameLayout)findViewById( R.id.appTitle_shimmer )).startShimmerAnimation();		  
	    ((ShimmerFrameLayout)findViewById( R.id.button_shimmer )).startShimmerAnimation();		  
		
		super.onResume( );
	}
	
	@Override
	protected void onPause( ) {

	    ((ShimmerFrameLayout)findViewById( R.id.appTitle_shimmer )).stopShimmerAnimation();		  
	    ((ShimmerFrameLayout)findViewById( R.id.button_shimmer )).stopShimmerAnimation();		  
				
		super.onPause( );
	}
	
	@Override
	protected void onStop( ) {
		
        // Pausing is skipped during the switch to the level selector, so the shared player keeps
        // playing across both screens. onStart starts it again when this screen comes back.
        if( !gSwitchToOtherActivity && MyMusic.mp != null && MyMusic.mp.isPlaying() ) {
			
			MyMusic.mp.pause();
		}

        super.onStop( );
	}
	
	@Override
	protected void onDestroy() {
		
	    // Both effect views exist once initialView has run; they are disabled before teardown.
	    if( se != null )
    	   se.setSnowDisabled();
        if( sakuraView != null )
    	   sakuraView.setSakuraDisabled();
		
        // The shared player is stopped and released only when not handing over to the level
        // selector. During that switch it is left running.
        if( !gSwitchToOtherActivity && MyMusic.mp != null && MyMusic.mp.isPlaying() ) {
			
			MyMusic.mp.stop();
		    MyMusic.mp.release();
		}
        
        // The Firebase sign-in lasts only as long as this screen.
        if( gFirebaseAuth != null ) {
        	
        	gFirebaseAuth.signOut();
        }
        
        // Outside a switch to the level selector, destroying this screen ends the whole process.
        // Static state in baseData and MyMusic does not survive into the next launch.
        if( !gSwitchToOtherActivity )
  		   android.os.Process.killProcess( android.os.Process.myPid( ) );

        super.onDestroy( );
	}

	private void initial() {
		
		initialData();
		initialView();
		
		setVolumeControlStream( AudioManager.STREAM_MUSIC );
	}
	
	private void initialData() {

		gSwitchToOtherActivity = false;
	    // Converts the stored gBackgroundType into gBackgroundTypeTemp, which is the index into
	    // gBackgroundTypeStr. Stored type 1 covers two menu entries, told apart by the mark color,
	    // so every stored type from 2 up moves one index higher. The mapping is 0→0, 1 with mark
	    // 0→1, 1 with mark 1→2, 2→3, and n→n+1 from 3 up (for example 14→15). changeBackgroundType
	    // does the reverse, so the two must always change together.
	    if( gBackgroundType == 0 )	
          gBackgroundTypeTemp = 0;
        if( gBackgroundType == 1 && gBackgroundAlphaMarkColor[ 0 ] == 0 )	
           gBackgroundTypeTemp =	1;
        else if( gBackgroundType == 1 && gBackgroundAlphaMarkColor[ 0 ] == 1 )	
           gBackgroundTypeTemp =	2;
        else if( gBackgroundType == 2 )	
           gBackgroundTypeTemp =	3;
        else if( gBackgroundType >= 3 )	
           gBackgroundTypeTemp =	gBackgroundType + 1;

        // SoundPool plays at most SOUND_COUNT streams at once. Key 0 is the button click and key 1
        // the option switch, and every play call looks up one of these keys. Loading is
        // asynchronous, so a play right after startup can be silent.
        soundPool = new SoundPool( SOUND_COUNT, AudioManager.STREAM_MUSIC, 0 );    
        soundPoolMap = new HashMap<Integer, Integer>();    
        soundPoolMap.put( 0, soundPool.load( this, R.raw.button_click, 1 ) );
        soundPoolMap.put( 1, soundPool.load( this, R.raw.switch_option, 1 ) );
		// Dialogs are built on this Holo Light wrapper, so they get that theme whatever the
		// activity's own theme is.
		cts = new ContextThemeWrapper( this, android.R.style.Theme_Holo_Light );

		// Level-table slots 3 and 4 depend on the device country. TW keeps whatever baseData
		// already holds. CN gets slot 3 in its own row order, and every other country gets the
		// order below.
		if( !Locale.getDefault( ).getCountry( ).equals( "TW" ) ) {
			
			if( !Locale.getDefault( ).getCountry( ).equals( "CN" ) ) {
	
				// Each row has 11 fields in a fixed order. Field 0 is the level id that
				// GetGameTypeIndex matches. Field 3 is the score threshold that backupGameInfoRead
				// parses with Integer.parseInt, so it must stay a numeric string. Ids must be
				// unique across all slots, because the lookup keeps the first match.
				baseData.gGameLevelData[ 3 ] = new String[][]  {
					                                   {"world", 
					                                    "\u4E16\u754C\u666F\u9EDE", 
					                                    "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
					                                    "60", //分數要求
					                                    "score", //達標判斷方式: score/type 
					                                    "1",
					                                    "true", //是否已解鎖: true/false
                                                        "true", //是否記錄分數: true/false
                                                        "true", //是否可變更排列順序: true/false
					                                    "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
					                                    ""}, //分段顯示: 來自欄位 map_division_list
					                                    
					                                   {"world_pic", 
					                                    "\u4E16\u754C\u666F\u9EDE\u5716", 
					                                    "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
					                                    "80", //分數要求
					                                    "score", //達標判斷方式: score/type 
					                                    "1", 
					                                    "true", //是否已解鎖: true/false
                                                        "true", //是否記錄分數: true/false
                                                        "true", //是否可變更排列順序: true/false
					                                    "", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
					                                    ""}, //分段顯示: 來自欄位 map_division_list
					
                                                      {"world_max_w", 
								                       "\u4E16\u754C\u4E4B\u6700", 
								                       "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
								                       "60", //分數要求
								                       "score", //達標判斷方式: score/type 
								                       "1", 
								                       "true", //是否已解鎖: true/false
                                                       "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
								                       "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
								                       ""}, //分段顯示: 來自欄位 map_division_list
								
                                                      {"world_max_l", 
								                       "\u6E56\u6CCA\u4E4B\u6700", 
								                       "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
								                       "60", //分數要求
								                       "score", //達標判斷方式: score/type 
								                       "1", 
								                       "true", //是否已解鎖: true/false
                                                       "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
								                       "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
								                       ""}, //分段顯示: 來自欄位 map_division_list
								
                                                      {"world_max_r", 
								                       "\u6CB3\u6D41\u4E4B\u6700", 
								                       "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
								                       "60", //分數要求
								                       "score", //達標判斷方式: score/type 
								                       "1", 
								                       "true", //是否已解鎖: true/false
                                                       "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
								                       "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
								                       ""}, //分段顯示: 來自欄位 map_division_list
								
                                                      {"world_max_m", 
								                       "\u5C71\u5CF0\u4E4B\u6700", 
								                       "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
								                       "60", //分數要求
								                       "score", //達標判斷方式: score/type 
								                       "1", 
								                       "true", //是否已解鎖: true/false
                                                       "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
								                       "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
								                       ""}, //分段顯示: 來自欄位 map_division_list
								
                                                      {"place_name_map", 
								                       "\u5730\u540D\u5C0D\u7167", 
								                       "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
								                       "80", //分數要求
								                       "score", //達標判斷方式: score/type 
								                       "1", 
								                       "true", //是否已解鎖: true/false
                                                       "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
								                       "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
								                       "query"}, //分段顯示: 來自欄位 map_division_list
								
                                                      {"ch_max", 
								                       "\u4E2D\u570B\u4E4B\u6700", 
								                       "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
								                       "60", //分數要求
								                       "score", //達標判斷方式: score/type 
								                       "1", 
								                       "true", //是否已解鎖: true/false
                                                       "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
								                       "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
								                       ""}, //分段顯示: 來自欄位 map_division_list
								
                                                      {"ch_pic", 
								                       "\u4E2D\u570B\u666F\u9EDE\u5716", 
								                       "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
								                       "80", //分數要求
								                       "score", //達標判斷方式: score/type 
								                       "1", 
								                       "true", //是否已解鎖: true/false
                                                       "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
								                       "", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
								                       "query"}, //分段顯示: 來自欄位 map_division_list
								
									               {"tw_geo", 
					                                   "\u53F0\u7063\u5730\u7406", 
					                                   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
					                                   "60", //分數要求
					                                   "score", //達標判斷方式: score/type 
					                                   "1", 
					                                   "true", //是否已解鎖: true/false
                                                       "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
					                                   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
					                                   ""}, //分段顯示: 來自欄位 map_division_list
				
					                   {"taiwan", 
				                        "\u53F0\u7063\u666F\u9EDE", 
				                        "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
				                        "60", //分數要求
				                        "score", //達標判斷方式: score/type 
				                        "1",
					                    "true", //是否已解鎖: true/false
				                        "true", //是否記錄分數: true/false
				                        "true", //是否可變更排列順序: true/false
				                        "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
				                        ""}, //分段顯示: 來自欄位 map_division_list
				
					                   {"taiwan_pic", 
					                    "\u53F0\u7063\u666F\u9EDE\u5716", 
					                    "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
					                    "80", //分數要求
					                    "score", //達標判斷方式: score/type 
					                    "1", 
				                        "true", //是否已解鎖: true/false
					                    "true", //是否記錄分數: true/false
				                        "true", //是否可變更排列順序: true/false
					                    "", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
					                    "query"}, //分段顯示: 來自欄位 map_division_list

					                   {"country_city", 
					                    "\u570B\u5BB6\u9996\u90FD", 
					                    "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
					                    "80", //分數要求
					                    "score", //達標判斷方式: score/type 
					                    "3", 
					                    "true", //是否已解鎖: true/false
					                    "true", //是否記錄分數: true/false
					                    "true", //是否可變更排列順序: true/false
					                    "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
					                    "query"}, //分段顯示: 來自欄位 map_division_list

					                   {"country_flag", 
					                    "\u570B\u65D7", 
					                    "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
					                    "80", //分數要求
					                    "score", //達標判斷方式: score/type 
					                    "2", 
					                    "true", //是否已解鎖: true/false
					                    "true", //是否記錄分數: true/false
					                    "true", //是否可變更排列順序: true/false
					                    "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
					                    "query"}, //分段顯示: 來自欄位 map_division_list

					                   {"country_shape", 
					                    "\u570B\u5BB6\u4F4D\u7F6E", 
					                    "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
					                    "80", //分數要求
					                    "score", //達標判斷方式: score/type 
					                    "2", 
					                    "true", //是否已解鎖: true/false
					                    "true", //是否記錄分數: true/false
					                    "true", //是否可變更排列順序: true/false
					                    "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
					                    "query"}, //分段顯示: 來自欄位 map_division_list
                                      };
		
			}
			else {
				
				// Same rows as the other branch in a different order. Lookups go by id, so the
				// order only changes which row index GetGameTypeIndex reports.
				baseData.gGameLevelData[ 3 ] = new String[][]  {
						                              {"ch_max", 
                           		                       "\u4E2D\u570B\u4E4B\u6700", 
	                 		                       	   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
	                 		                       	   "60", //分數要求
	                 		                       	   "score", //達標判斷方式: score/type
                              		                   "1", 
	                 		                       	   "true", //是否已解鎖: true/false
                                                       "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
	                 		                       	   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
	                 		                       	   ""}, //分段顯示: 來自欄位 map_division_list
	                 		            
                                                     {"ch_pic", 
	                                                  "\u4E2D\u570B\u666F\u9EDE\u5716", 
					                                  "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
					                                  "80", //分數要求
                              		                  "score", //達標判斷方式: score/type
					                                  "1", 
	                                                   "true", //是否已解鎖: true/false
                                                       "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
					                                  "", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
					                                  "query"}, //分段顯示: 來自欄位 map_division_list
					
					                                 {"world_max_w", 
										               "\u4E16\u754C\u4E4B\u6700", 
										               "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
										               "60", //分數要求
										               "score", //達標判斷方式: score/type 
										               "1", 
				                                   "true", //是否已解鎖: true/false
						                           "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
										               "zh", //若為zh等語系與當前系統不同，則不顯示
										               ""}, //分段顯示: 來自欄位 map_division_list
										
                                                       {"world_max_l", 
										               "\u6E56\u6CCA\u4E4B\u6700", 
										               "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
										               "60", //分數要求
								                       "score", //達標判斷方式: score/type 
										               "1", 
				                                   "true", //是否已解鎖: true/false
						                           "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
										               "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
										               ""}, //分段顯示: 來自欄位 map_division_list
										
                                                       {"world_max_r", 
										               "\u6CB3\u6D41\u4E4B\u6700", 
										               "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
										               "60", //分數要求
								                       "score", //達標判斷方式: score/type 
										               "1", 
				                                   "true", //是否已解鎖: true/false
						                           "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
										               "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
										               ""}, //分段顯示: 來自欄位 map_division_list
										
                                                       {"world_max_m", 
										               "\u5C71\u5CF0\u4E4B\u6700", 
										               "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
										               "60", //分數要求
								                       "score", //達標判斷方式: score/type 
										               "1", 
				                                   "true", //是否已解鎖: true/false
						                           "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
										               "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
										               ""}, //分段顯示: 來自欄位 map_division_list
										
                                                       {"place_name_map", 
										               "\u5730\u540D\u5C0D\u7167", 
										               "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
										               "80", //分數要求
										               "score", //達標判斷方式: score/type 
										               "1", 
				                                   "true", //是否已解鎖: true/false
						                           "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
										               "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
										               "query"}, //分段顯示: 來自欄位 map_division_list
                                                
										                 {"world", 
										               "\u4E16\u754C\u666F\u9EDE", 
										               "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
										               "60", //分數要求
										               "score", //達標判斷方式: score/type 
										               "1", 
				                                   "true", //是否已解鎖: true/false
						                           "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
										               "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
										               ""}, //分段顯示: 來自欄位 map_division_list
										
									                   {"world_pic", 
										               "\u4E16\u754C\u666F\u9EDE\u5716", 
										               "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
										               "80", //分數要求
										               "score", //達標判斷方式: score/type 
										               "1", 
				                                   "true", //是否已解鎖: true/false
						                           "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
										               "", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
										               ""}, //分段顯示: 來自欄位 map_division_list

									                   {"tw_geo", 
										               "\u53F0\u7063\u5730\u7406", 
										               "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
										               "60", //分數要求
										               "score", //達標判斷方式: score/type 
										               "1", 
										               "true", //是否已解鎖: true/false
						                               "true", //是否記錄分數: true/false
												   "true", //是否可變更排列順序: true/false
										               "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
										               ""}, //分段顯示: 來自欄位 map_division_list
									
							                       {"taiwan", 
						                            "\u53F0\u7063\u666F\u9EDE", 
						                            "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
						                            "60", //分數要求
						                            "score", //達標判斷方式: score/type 
						                            "1", 
							                    "true", //是否已解鎖: true/false
						                        "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
						                            "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
						                            ""}, //分段顯示: 來自欄位 map_division_list
			
								                   {"taiwan_pic", 
								                    "\u53F0\u7063\u666F\u9EDE\u5716", 
								                    "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
								                    "80", //分數要求
								                    "score", //達標判斷方式: score/type 
								                    "1",
							                        "true", //是否已解鎖: true/false
								                    "true", //是否記錄分數: true/false
                                                       "true", //是否可變更排列順序: true/false
								                    "", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
								                    "query"}, //分段顯示: 來自欄位 map_division_list

								                   {"country_city", 
								                    "\u570B\u5BB6\u9996\u90FD", 
								                    "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
								                    "80", //分數要求
								                    "score", //達標判斷方式: score/type 
								                    "3", 
								                    "true", //是否已解鎖: true/false
								                    "true", //是否記錄分數: true/false
								                    "true", //是否可變更排列順序: true/false
								                    "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
								                    "query"}, //分段顯示: 來自欄位 map_division_list

								                   {"country_flag", 
								                    "\u570B\u65D7", 
								                    "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
								                    "80", //分數要求
								                    "score", //達標判斷方式: score/type 
								                    "2", 
								                    "true", //是否已解鎖: true/false
								                    "true", //是否記錄分數: true/false
								                    "true", //是否可變更排列順序: true/false
								                    "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
								                    "query"}, //分段顯示: 來自欄位 map_division_list

								                   {"country_shape", 
								                    "\u570B\u5BB6\u4F4D\u7F6E", 
								                    "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
								                    "80", //分數要求
								                    "score", //達標判斷方式: score/type 
								                    "2", 
								                    "true", //是否已解鎖: true/false
								                    "true", //是否記錄分數: true/false
								                    "true", //是否可變更排列順序: true/false
								                    "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
								                    "query"}, //分段顯示: 來自欄位 map_division_list
                                          };
			}
		
		
		
			// Replaces slot 4 for every country except TW, whichever branch ran above.
			baseData.gGameLevelData[ 4 ] = new String[][]  {
							                  {"ht_ch", 
		                                       "\u4E2D\u570B\u6B77\u53F2", 
                      		                   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
                      		                   "60", //分數要求
                      		                   "score", //達標判斷方式: score/type 
                                               "1", 
                      		                   "true", //是否已解鎖: true/false
                                               "true", //是否記錄分數: true/false
                                               "true", //是否可變更排列順序: true/false
                      		                   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
                      		                   ""}, //分段顯示: 來自欄位 map_division_list
                      		            
                                             {"ht_ch_zhou", 
                                               "\u4E2D\u570B\u5468\u671D", 
			                                   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
			                                   "60", //分數要求
			                                   "score", //達標判斷方式: score/type 
			                                   "1", 
			                                   "true", //是否已解鎖: true/false
                                               "true", //是否記錄分數: true/false
                                               "true", //是否可變更排列順序: true/false
			                                   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
			                                   ""}, //分段顯示: 來自欄位 map_division_list
			
                                              {"ht_ch_han", 
			                                   "\u4E2D\u570B\u6F22\u671D", 
			                                   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
			                                   "60", //分數要求
			                                   "score", //達標判斷方式: score/type 
			                                   "1", 
			                                   "true", //是否已解鎖: true/false
                                               "true", //是否記錄分數: true/false
                                               "true", //是否可變更排列順序: true/false
			                                   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
			                                   ""}, //分段顯示: 來自欄位 map_division_list
			
                                              {"ht_ch_three", 
			                                   "\u4E2D\u570B\u4E09\u570B\u6642\u671F", 
			                                   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
			                                   "60", //分數要求
			                                   "score", //達標判斷方式: score/type 
			                                   "1", 
			                                   "true", //是否已解鎖: true/false
                                               "true", //是否記錄分數: true/false
                                               "true", //是否可變更排列順序: true/false
			                                   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
			                                   ""}, //分段顯示: 來自欄位 map_division_list
			
                                              {"ht_ch_tang", 
			                                   "\u4E2D\u570B\u5510\u671D", 
			                                   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
			                                   "60", //分數要求
			                                   "score", //達標判斷方式: score/type 
			                                   "1", 
			                                   "true", //是否已解鎖: true/false
                                               "true", //是否記錄分數: true/false
                                               "true", //是否可變更排列順序: true/false
			                                   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
			                                   ""}, //分段顯示: 來自欄位 map_division_list
			
                                              {"ht_ch_song", 
			                                   "\u4E2D\u570B\u5B8B\u671D", 
			                                   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
			                                   "60", //分數要求
			                                   "score", //達標判斷方式: score/type 
			                                   "1", 
			                                   "true", //是否已解鎖: true/false
                                               "true", //是否記錄分數: true/false
                                               "true", //是否可變更排列順序: true/false
			                                   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
			                                   ""}, //分段顯示: 來自欄位 map_division_list
			
                                              {"ht_ch_ming", 
			                                   "\u4E2D\u570B\u660E\u671D", 
			                                   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
			                                   "60", //分數要求
			                                   "score", //達標判斷方式: score/type 
			                                   "1", 
			                                   "true", //是否已解鎖: true/false
                                               "true", //是否記錄分數: true/false
                                               "true", //是否可變更排列順序: true/false
			                                   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
			                                   ""}, //分段顯示: 來自欄位 map_division_list
			
                                              {"ht_ch_qing", 
			                                   "\u4E2D\u570B\u6E05\u671D", 
			                                   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
			                                   "60", //分數要求
			                                   "score", //達標判斷方式: score/type 
			                                   "1", 
			                                   "true", //是否已解鎖: true/false
                                               "true", //是否記錄分數: true/false
                                               "true", //是否可變更排列順序: true/false
			                                   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
			                                   ""}, //分段顯示: 來自欄位 map_division_list
			
                                              {"ht_world", 
			                                   "\u4E16\u754C\u6B77\u53F2", 
			                                   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
			                                   "60", //分數要求
			                                   "score", //達標判斷方式: score/type 
			                                   "1", 
			                                   "true", //是否已解鎖: true/false
                                               "true", //是否記錄分數: true/false
                                               "true", //是否可變更排列順序: true/false
			                                   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
			                                   ""}, //分段顯示: 來自欄位 map_division_list
			
                                              {"ht_tw", 
			                                   "\u53F0\u7063\u6B77\u53F2", 
			                                   "\u5206\u6578\u9054\u5230 xxx \u4ee5\u4e0a", 
			                                   "60", //分數要求
			                                   "score", //達標判斷方式: score/type 
			                                   "1", 
			                                   "true", //是否已解鎖: true/false
                                               "true", //是否記錄分數: true/false
                                               "true", //是否可變更排列順序: true/false
			                                   "zh", //若語系與當前系統不同，則不顯示，themapath=category的標題路徑
			                                   ""}, //分段顯示: 來自欄位 map_division_list
			            };

		 }
	}
	
	private void initialView() {
		
		setContentView( R.layout.home );
		
		ll = findViewById( R.id.mainContent );
		
	    // yyyyMMdd is fixed-width. The first four characters are the year and the last four form
	    // the month and day as one number, so a range of days is checked with two integer
	    // comparisons.
	    String today = new SimpleDateFormat( "yyyyMMdd" ).format( new java.util.Date( ) );
	    int thisYear = Integer.parseInt( today.substring( 0, 4 ) );
	    // This floor is above the defaults of gSnowAutoStartYear and gChineseNewYearAutoStartYear,
	    // so the seasonal rules can still fire when no preference row exists.
	    if( thisYear < 2015 )
		   thisYear = 2015;
	    
	    int thisMMdd = Integer.parseInt( today.substring( 4 ) );
        // Auto snow fires at most once per year: the current year must be past the last year it
        // fired, and that year is then saved. Inside the month-day range it turns on snow only,
        // switches music to type 8 unless music is off, and moves any picture background (stored
        // type 3 and up) to stored 14 with menu index 15, keeping both fields consistent.
        if( thisYear > gSnowAutoStartYear && thisMMdd >= 1201 && thisMMdd <= 1225 ) {
        	
        	gSnowEnable = 1;
    		if( baseData.gMusicType != 0 )
         	   baseData.gMusicType = 8;
    		if( gBackgroundType >= 3 ) {
        	    gBackgroundType = 14;
        	    gBackgroundTypeTemp = 15;
        	}
        	
        	gSnowAutoStartYear = thisYear;
        	savePreference();
        }
        
        // Same once-per-year rule as the snow block, tracked by its own saved year. The window is
        // a day count from HolidayLayout.getToChineseNewYearDays between -20 and 4 inclusive. It
        // only switches music to type 9 unless music is off, and leaves the effects and background
        // alone. If both blocks fire on the same start, this one runs second and its music type
        // wins.
        if( thisYear > gChineseNewYearAutoStartYear ) {
        	
        	int diffDay = HolidayLayout.getToChineseNewYearDays( thisYear );
            if( diffDay >= -20 && diffDay <= 4 ) {
        		if( baseData.gMusicType != 0 )
             	   baseData.gMusicType = 9;
        		
        		gChineseNewYearAutoStartYear = thisYear;
        		savePreference();
        	}
        }
        
		// Both effect views are always added and cover the whole screen, and gSnowEnable decides
		// which starts active: 1 snow, 2 sakura, 3 both, 0 neither. The setup dialog and onDestroy
		// call into se and sakuraView afterwards.
		se = new SnowEffect( this, gScreenWidth, gAvailableHeight, 100, ( gSnowEnable == 1 || gSnowEnable == 3 ), true );
		addContentView( se, new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT ) );
		
        sakuraView = new SakuraEffect( this, gScreenWidth, gAvailableHeight, ( gSnowEnable == 2 || gSnowEnable == 3 ) );
		addContentView( sakuraView, new LinearLayout.LayoutParams( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT ) );
		
		((TextView)findViewById( R.id.startButton )).setOnClickListener( new View.OnClickListener( ) {
			
			public void onClick( View v ) {
				// Key 0 is the click sound; option changes in the setup dialog use key 1.
				if( gSoundEnable == 1 ) 
             	   soundPool.play( soundPoolMap.get( 0 ), 1, 1, 0, 0, 1 );
				startGame( );
			}
		});
     
		((TextView)findViewById( R.id.setupButton )).setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
             	   soundPool.play( soundPoolMap.get( 0 ), 1, 1, 0, 0, 1 );
				showSetup( );
			}
		});
     
		((TextView)findViewById( R.id.backupButton )).setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
             	   soundPool.play( soundPoolMap.get( 0 ), 1, 1, 0, 0, 1 );
				myBackupGameInfo( );
			}
		});
		
		((TextView)findViewById( R.id.rankButton )).setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
             	   soundPool.play( soundPoolMap.get( 0 ), 1, 1, 0, 0, 1 );
				openRank( );
			}
		});

		// Starts music for the saved type, or the seasonal type if a rule above changed it.
		MyMusic.playMusic( getBaseContext( ), baseData.gMusicType );
		// isFirst is true only for this first application of the background.
		changeBackgroundType( gBackgroundTypeTemp, true );

		final Handler sv = new Handler();
		// Runs once, 200 ms later, so the setup button has had time to be laid out before its
		// position is read.
		sv.postDelayed( new Runnable() {
			@Override
			public void run() {
				
        		// The button is created before the layout check. gMusicButton is therefore
        		// non-null from here on, even when the check below returns without adding it to
        		// the screen.
        		gMusicButton = new Button( homeProgram.this );
        		View loc = homeProgram.this.findViewById( R.id.setupButton );
        		View shimmer = homeProgram.this.findViewById( R.id.button_shimmer );
				// A top of 0 is taken to mean the setup button is not laid out yet. The runnable
				// is posted only once, so in that case the music button is never added.
				if( loc.getTop() == 0 )
					return;
				
				if( baseData.gMusicType != 0 )
					gMusicButton.setBackgroundResource( R.drawable.music_on_button );
				else 
					gMusicButton.setBackgroundResource( R.drawable.music_off_button );
				gMusicButton.setOnClickListener( new View.OnClickListener() {
					public void onClick(View v) {
						// When music is on, the button turns it off with type 0. When it is off,
						// the user chooses a track from the list instead of resuming the last one.
						if( baseData.gMusicType != 0 ) {
							playMusic( 0 );
						}
						else {
							changeMusicDialog();
						}
					}
		    	});
		    	// A square button 8 dp smaller than the setup button's height, placed 5 dp right
		    	// of it and 4 dp below its top. The shimmer container's position is added because
		    	// getTop and getRight are relative to the view's parent, which assumes the setup
		    	// button sits inside that container.
		    	addContentView( gMusicButton, ViewProcess.setRelativeLayoutParams( loc.getHeight() - (int)(px * 8), loc.getHeight() - (int)(px * 8), shimmer.getLeft() + loc.getRight() + (int)(px * 5), shimmer.getTop() + loc.getTop() + (int)(px * 4), 0 ) ); 
			}
		}, 200);

	}
	
	private void startGame( ) {
		
		if( gSwitchToOtherActivity )
			return;
        
	    // On the newest API level, the cutout and navigation bar heights are measured here and
	    // kept in baseModel for later screens. A stored value above 0 is never measured again.
	    if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ) {
	    	
	    	if( baseModel.gCutoutHeight <= 0 ) {
	    		// The insets can be null before the view is attached. The height then stays 0 and
	    		// is tried again on the next start.
	    		WindowInsets insets = (getWindow().getDecorView()).getRootWindowInsets();
	    		    			    	
	    	    if ( insets != null ) {
	    	        DisplayCutout cutout = insets.getDisplayCutout(); 
	    	        if(cutout != null)
	    	        	baseModel.gCutoutHeight = cutout.getSafeInsetTop();
	    	    }
	    	}

	    	if( baseModel.gBottomNavigatorHeight <= 0 ) {
	            final Resources resources = getResources();
	            // Looks up the platform's navigation_bar_height dimension by name. Id 0 means it
	            // does not exist, and the height stays unset.
	            final int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
	            if (id > 0) 
	            	baseModel.gBottomNavigatorHeight = resources.getDimensionPixelSize( id );
	    	}
       }

       // Set before the intent is sent, so that onStop, which runs as the selector covers this
       // screen, leaves the shared music playing.
       gSwitchToOtherActivity = true;

       // Test mode also turns on when the manufacturer reads "unknown", and nothing in startGame
       // turns it back off.
       if( android.os.Build.MANUFACTURER.equals("unknown") )
    	   baseData.gAppTestMode = true; // 模擬器測試

 		// The level selector reads these settings by key, so a key renamed here must be renamed
 		// where it is read. The result comes back to onActivityResult with request code 0.
 		Intent intent = new Intent( homeProgram.this, levelSelectorProgram.class );
 		intent.putExtra( "backgroundType", gBackgroundType );
		intent.putExtra( "backgroundAlpha", gBackgroundAlpha[ 0 ] );
		intent.putExtra( "backgroundAlphaMarkColor", gBackgroundAlphaMarkColor[ 0 ] );
 	    intent.putExtra( "snowEnable", gSnowEnable );
    	intent.putExtra( "soundEnable", gSoundEnable );
    	intent.putExtra( "switchAnimator", gSwitchAnimator );
    	intent.putExtra( "coverAdsType", gAdsCoverType );
    	intent.putExtra( "answerLimitTime", gAnswerLimitTime );
    	intent.putExtra( "answerErrorTimes", gAnswerErrorTimes );
    	intent.putExtra( "showTotalScore", gShowTotalScore );
    	intent.putExtra( "studyNeedPass", gStudyNeedPass );
 		intent.putExtra( "gAppName", baseData.gAppName );
 		intent.putExtra( "gVersion", baseData.gVersion );
 		intent.putExtra( "gPreferenceDB", baseData.gPreferenceDB );
 		intent.putExtra( "gAppTestMode", baseData.gAppTestMode );
 		intent.putExtra( "gAppPayment", baseData.gAppPayment );
  		intent.putExtra( "gAdMobKeyword", baseData.gAdMobKeyword );
  		intent.putExtra( "gAdMobKeywordDate", baseData.gAdMobKeywordDate );
  		intent.putExtra( "gAdMobNotShowScore", baseData.gAdMobNotShowScore );
  		intent.putExtra( "gPaymentPackageName", baseData.gPaymentPackageName );
  		intent.putExtra( "gMusicType", baseData.gMusicType );
        startActivityForResult( intent, 0 );
        
        // The transition must be set right after starting the activity to apply to it. Value 0
        // keeps the default.
        if( gSwitchAnimator == 1 )
			overridePendingTransition( R.anim.scale_zoom_alpha_in, R.anim.no_animation );
		else if( gSwitchAnimator == 2 )
			overridePendingTransition( R.anim.slide_left_in, R.anim.no_animation );
	}
	
	@Override
	protected void onActivityResult( int requestCode, int resultCode, Intent data ) {

		// The level selector has closed: another start is allowed, and the music icon is redrawn
		// from baseData.gMusicType.
		if( requestCode == 0 ) {
			gSwitchToOtherActivity = false;

			if( baseData.gMusicType != 0 ) {
				if( gMusicButton != null )
					gMusicButton.setBackgroundResource( R.drawable.music_on_button );
			}
			else {
				if( gMusicButton != null )
					gMusicButton.setBackgroundResource( R.drawable.music_off_button );
			}
	    }
		else if( requestCode == RC_SIGN_IN ) {
				
		    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent( data );
		    GoogleSignInAccount acct = null;
			try {
				// getResult throws ApiException when sign-in fails or is cancelled. The catch
				// leaves acct null, and the else branch reports it.
				acct = task.getResult( ApiException.class );
			} catch (ApiException e) {
			}
			
			if( acct != null ) {
		         firebaseAuthWithGoogle( acct );
		    }
			else {
				// Closes the progress dialog opened in backupGameInfoProcess. On success it stays
				// up until firebaseAuthWithGoogle completes.
				pd.dismiss();
		        baseModel.showDialog( cts, getString( R.string.dialog_title_info ), 
			                             "\n" + getString( R.string.message_play_services_connect_error ) + ": " + 
		                                    getString( gFirebaseAuthSuccessToProcessStatus.equals( "backupSave" ) 
		                                         ? R.string.message_play_services_no_mail_save 
		                                         : R.string.message_play_services_no_mail_read ) + "\n" );
			}
	    }
		
        super.onActivityResult( requestCode, resultCode, data );
	}

	private void showSetup( ) {

		// Builds the settings dialog. Each setting shows a label and a position/count text and
		// cycles through its label array with previous and next buttons, wrapping at both ends.
		// Changes apply to the fields at once and are saved when the dialog closes.
		View view = LayoutInflater.from( homeProgram.this ).inflate( R.layout.home_setup, null );
		
		List<Map> tabList = new ArrayList<Map>();
		Map<String, Object> tc;
		
		// Each tab is described by one map holding its title, tab view and content view, in the
		// form TabProcess.TabInitial takes.
		tc = new HashMap<String, Object>();
		tc.put( "tabpageText", "\u77E5\u8B58\u9054\u4EBA" );
		tc.put( "tabpageView", view.findViewById( R.id.tab_project ) );
		tc.put( "tabContentView", view.findViewById( R.id.tab_content_project ) );
		tabList.add( tc );
		
        tc = new HashMap<String, Object>();
		tc.put( "tabpageText", "\u57FA\u672C" );
		tc.put( "tabpageView", view.findViewById( R.id.tab_basic ) );
		tc.put( "tabContentView", view.findViewById( R.id.tab_content_basic ) );
		tabList.add( tc );

	    TabProcess.TabInitial( tabList );

		music_setup_text = (TextView)view.findViewById( R.id.music_setup_text );
		music_setup_num = (TextView)view.findViewById( R.id.music_setup_num );
		music_setup_text.setText( MyMusic.gMusicTypeStr[ baseData.gMusicType ] );
		music_setup_num.setText( ( baseData.gMusicType + 1 ) + "/" + MyMusic.gMusicTypeStr.length );

    	Button music_setup_previous = (Button)view.findViewById( R.id.music_setup_previous );
		music_setup_previous.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				// Wraps from 0 to the last music type. Type 0 means off; the icon follows it and
				// playback switches immediately.
				baseData.gMusicType--;
				if( baseData.gMusicType < 0 )
					baseData.gMusicType = MyMusic.gMusicTypeStr.length - 1;
				
				(music_setup_text).setText( MyMusic.gMusicTypeStr[ baseData.gMusicType ] );
				(music_setup_num).setText( ( baseData.gMusicType + 1 ) + "/" + MyMusic.gMusicTypeStr.length );
				if( baseData.gMusicType == 0 ) 
					gMusicButton.setBackgroundResource( R.drawable.music_off_button );
				else 
					gMusicButton.setBackgroundResource( R.drawable.music_on_button );
	
		    	MyMusic.playMusic( getBaseContext( ), baseData.gMusicType );
			}
		});    
      
        Button music_setup_next = (Button)view.findViewById( R.id.music_setup_next );
        
		music_setup_next.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				baseData.gMusicType++;
				if( baseData.gMusicType == MyMusic.gMusicTypeStr.length )
					baseData.gMusicType = 0;

				(music_setup_text).setText( MyMusic.gMusicTypeStr[ baseData.gMusicType ] );
				(music_setup_num).setText( ( baseData.gMusicType + 1 ) + "/" + MyMusic.gMusicTypeStr.length );
				if( baseData.gMusicType == 0 )
					gMusicButton.setBackgroundResource( R.drawable.music_off_button );
				else 
					gMusicButton.setBackgroundResource( R.drawable.music_on_button );
				
		    	MyMusic.playMusic( getBaseContext( ), baseData.gMusicType );
			}
		});    
      
		sound_setup_text = (TextView)view.findViewById( R.id.sound_setup_text );
		sound_setup_num = (TextView)view.findViewById( R.id.sound_setup_num );
		sound_setup_text.setText( gSoundStr[ gSoundEnable ] );
		sound_setup_num.setText( ( gSoundEnable + 1 ) + "/" + gSoundStr.length );

      	Button sound_setup_previous = (Button)view.findViewById( R.id.sound_setup_previous );
		
        sound_setup_previous.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gSoundEnable--;
				if( gSoundEnable < 0 )
					gSoundEnable = gSoundStr.length - 1;
				
				( sound_setup_text ).setText( gSoundStr[ gSoundEnable ] );
				( sound_setup_num ).setText( ( gSoundEnable + 1 ) + "/" + gSoundStr.length );
			}
		});
        
        Button sound_setup_next = (Button)view.findViewById( R.id.sound_setup_next );
        
        sound_setup_next.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gSoundEnable++;
				if( gSoundEnable == gSoundStr.length )
					gSoundEnable = 0;

				( sound_setup_text ).setText( gSoundStr[ gSoundEnable ] );
				( sound_setup_num ).setText( ( gSoundEnable + 1 ) + "/" + gSoundStr.length );
			}
		});    
      
        background_setup_text = (TextView)view.findViewById( R.id.background_setup_text );
        background_setup_num = (TextView)view.findViewById( R.id.background_setup_num );
		// The label and counter use the menu index gBackgroundTypeTemp, not the stored type.
		background_setup_text.setText( gBackgroundTypeStr[ gBackgroundTypeTemp ] );
		background_setup_num.setText( ( gBackgroundTypeTemp + 1 ) + "/" + gBackgroundTypeStr.length );

		Button background_setup_previous = (Button)view.findViewById( R.id.background_setup_previous );
		
		background_setup_previous.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
             	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				// Each step previews the background at once through changeBackgroundType with
				// isFirst false.
				gBackgroundTypeTemp--;
				if( gBackgroundTypeTemp < 0 )
					gBackgroundTypeTemp = gBackgroundTypeStr.length - 1;
				
				( background_setup_text ).setText( gBackgroundTypeStr[ gBackgroundTypeTemp ] );
				( background_setup_num ).setText( ( gBackgroundTypeTemp + 1 ) + "/" + gBackgroundTypeStr.length );
				changeBackgroundType( gBackgroundTypeTemp, false );
			}
		});    
      
        Button background_setup_next = (Button)view.findViewById( R.id.background_setup_next );
        
        background_setup_next.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gBackgroundTypeTemp++;
				if( gBackgroundTypeTemp == gBackgroundTypeStr.length )
					gBackgroundTypeTemp = 0;

				( background_setup_text ).setText( gBackgroundTypeStr[ gBackgroundTypeTemp ] );
				( background_setup_num ).setText( ( gBackgroundTypeTemp + 1 ) + "/" + gBackgroundTypeStr.length );
				changeBackgroundType( gBackgroundTypeTemp, false );
	    	}
		});    
      
        background_setup_text.setOnClickListener( new View.OnClickListener() {
			
			public void onClick(View v) {

				// Only the two translucent presets, menu indices 1 and 2, open the alpha dialog.
				// It receives the one-element arrays, so any value it puts there is what
				// savePreference writes.
				if( gBackgroundTypeTemp == 1 || gBackgroundTypeTemp == 2 )  
				    WallpaperProcess.openAlphaDialog( homeProgram.this, ll, gBackgroundAlpha, gBackgroundAlphaMarkColor, true, false );
			}
		});
  
		snow_setup_text = (TextView)view.findViewById( R.id.snow_setup_text );
		snow_setup_num = (TextView)view.findViewById( R.id.snow_setup_num );
		snow_setup_text.setText( gSnowStr[ gSnowEnable ] );
		snow_setup_num.setText( ( gSnowEnable + 1 ) + "/" + gSnowStr.length );

      	Button snow_setup_previous = (Button)view.findViewById( R.id.snow_setup_previous );
			
        snow_setup_previous.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gSnowEnable--;
				if( gSnowEnable < 0 )
					gSnowEnable = gSnowStr.length - 1;
				
				( snow_setup_text ).setText( gSnowStr[ gSnowEnable ] );
				( snow_setup_num ).setText( ( gSnowEnable + 1 ) + "/" + gSnowStr.length );
				// Keeps the running effects in step with the 0..3 choice, using the same encoding
				// as when the views were created in initialView.
				switch( gSnowEnable ) {

				    case 0:
						se.setSnowDisabled();
						sakuraView.setSakuraDisabled();
				        break;
				    case 1:
					    se.setSnowEnabled();
					    sakuraView.setSakuraDisabled();
				        break;
				    case 2:
						se.setSnowDisabled();
					    sakuraView.setSakuraEnabled();
				        break;
				    case 3:
					    se.setSnowEnabled();
					    sakuraView.setSakuraEnabled();
				        break;
				}
			}
		});
        
        Button snow_setup_next = (Button)view.findViewById( R.id.snow_setup_next );
        
        snow_setup_next.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gSnowEnable++;
				if( gSnowEnable == gSnowStr.length )
					gSnowEnable = 0;

				( snow_setup_text ).setText( gSnowStr[ gSnowEnable ] );
				( snow_setup_num ).setText( ( gSnowEnable + 1 ) + "/" + gSnowStr.length );
				// Same mapping from the 0..3 choice to the two effects as in the previous-button
				// handler.
				switch( gSnowEnable ) {

				    case 0:
						se.setSnowDisabled();
						sakuraView.setSakuraDisabled();
				        break;
				    case 1:
					    se.setSnowEnabled();
					    sakuraView.setSakuraDisabled();
				        break;
				    case 2:
						se.setSnowDisabled();
					    sakuraView.setSakuraEnabled();
				        break;
				    case 3:
					    se.setSnowEnabled();
					    sakuraView.setSakuraEnabled();
				        break;
				}
			}
		});
        

		switch_setup_text = (TextView)view.findViewById( R.id.switch_setup_text );
		switch_setup_num = (TextView)view.findViewById( R.id.switch_setup_num );
		switch_setup_text.setText( gSwitchAnimatorStr[ gSwitchAnimator ] );
		switch_setup_num.setText( ( gSwitchAnimator + 1 ) + "/" + gSwitchAnimatorStr.length );

      	Button switch_setup_previous = (Button)view.findViewById( R.id.switch_setup_previous );
			
        switch_setup_previous.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gSwitchAnimator--;
				if( gSwitchAnimator < 0 )
					gSwitchAnimator = gSwitchAnimatorStr.length - 1;
				
				( switch_setup_text ).setText( gSwitchAnimatorStr[ gSwitchAnimator ] );
				( switch_setup_num ).setText( ( gSwitchAnimator + 1 ) + "/" + gSwitchAnimatorStr.length );
			}
		});
        
        Button switch_setup_next = (Button)view.findViewById( R.id.switch_setup_next );
        
        switch_setup_next.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gSwitchAnimator++;
				if( gSwitchAnimator == gSwitchAnimatorStr.length )
					gSwitchAnimator = 0;

				( switch_setup_text ).setText( gSwitchAnimatorStr[ gSwitchAnimator ] );
				( switch_setup_num ).setText( ( gSwitchAnimator + 1 ) + "/" + gSwitchAnimatorStr.length );
			}
		});    
      
		cover_setup_text = (TextView)view.findViewById( R.id.cover_setup_text );
		cover_setup_num = (TextView)view.findViewById( R.id.cover_setup_num );
		cover_setup_text.setText( gAdsCoverStr[ gAdsCoverType ] );
		cover_setup_num.setText( ( gAdsCoverType + 1 ) + "/" + gAdsCoverStr.length );

      	Button cover_setup_previous = (Button)view.findViewById( R.id.cover_setup_previous );
			
        cover_setup_previous.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gAdsCoverType--;
				if( gAdsCoverType < 0 )
					gAdsCoverType = gAdsCoverStr.length - 1;
				
				( cover_setup_text ).setText( gAdsCoverStr[ gAdsCoverType ] );
				( cover_setup_num ).setText( ( gAdsCoverType + 1 ) + "/" + gAdsCoverStr.length );
			}
		});
        
        Button cover_setup_next = (Button)view.findViewById( R.id.cover_setup_next );
        
        cover_setup_next.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gAdsCoverType++;
				if( gAdsCoverType == gAdsCoverStr.length )
					gAdsCoverType = 0;

				( cover_setup_text ).setText( gAdsCoverStr[ gAdsCoverType ] );
				( cover_setup_num ).setText( ( gAdsCoverType + 1 ) + "/" + gAdsCoverStr.length );
			}
		});

		answer_list_type_text = (TextView)view.findViewById( R.id.answer_list_type_text );
		answer_list_type_num = (TextView)view.findViewById( R.id.answer_list_type_num );
		answer_list_type_text.setText( getString( gAnswerListIncludeRightTopic ? R.string.label_answer_list_type_er : R.string.label_answer_list_type_e ) );
		answer_list_type_num.setText( ( gAnswerListIncludeRightTopic ? 2 : 1 ) + "/2" );

		Button answer_list_type_previous = (Button)view.findViewById( R.id.answer_list_type_previous );
		
    	answer_list_type_previous.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				// A two-state setting, so previous and next both just flip it.
				gAnswerListIncludeRightTopic = !gAnswerListIncludeRightTopic;
				
				( answer_list_type_text ).setText( getString( gAnswerListIncludeRightTopic ? R.string.label_answer_list_type_er : R.string.label_answer_list_type_e ) );
				( answer_list_type_num ).setText( ( gAnswerListIncludeRightTopic ? 2 : 1 ) + "/2" );
			}
		});
        
        Button answer_list_type_next = (Button)view.findViewById( R.id.answer_list_type_next );
        
        answer_list_type_next.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gAnswerListIncludeRightTopic = !gAnswerListIncludeRightTopic;

				( answer_list_type_text ).setText( getString( gAnswerListIncludeRightTopic ? R.string.label_answer_list_type_er : R.string.label_answer_list_type_e ) );
				( answer_list_type_num ).setText( ( gAnswerListIncludeRightTopic ? 2 : 1 ) + "/2" );
			}
		});  
       
		// The stored limit becomes a menu index by dividing by ten and clamping to 0..4. So 0→0,
		// 20→2, 30→3, and 60 gives 6, which is clamped to 4.
		int num = gAnswerLimitTime / 10;
    	if( num > gAnswerLimitTimeStr.length - 1 )
    		num =  gAnswerLimitTimeStr.length - 1;
    	if( num < 0 )
    		num = 0;

    	answer_time_setup_text = (TextView)view.findViewById( R.id.answer_time_setup_text );
    	answer_time_setup_num = (TextView)view.findViewById( R.id.answer_time_setup_num );
		answer_time_setup_text.setText( gAnswerLimitTimeStr[ num ] );
		answer_time_setup_num.setText( ( num + 1 ) + "/" + gAnswerLimitTimeStr.length );

		Button answer_time_setup_previous = (Button)view.findViewById( R.id.answer_time_setup_previous );
		
		answer_time_setup_previous.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
            	// The index is recomputed from gAnswerLimitTime on every click, so the stored
            	// value is the only state. Stepping back from index 0 wraps to index 4, which
            	// stores 60.
            	int num = gAnswerLimitTime / 10;
            	if( num > gAnswerLimitTimeStr.length - 1 )
            		num =  gAnswerLimitTimeStr.length - 1;
            	if( num < 0 )
            		num = 0;
				num--;
				if( num < 0 )
					num = gAnswerLimitTimeStr.length - 1;
				
				( answer_time_setup_text ).setText( gAnswerLimitTimeStr[ num ] );
				( answer_time_setup_num ).setText( ( num + 1 ) + "/" + gAnswerLimitTimeStr.length );
				// Index 4 means 60, not 40. Every other index stores index*10, so repeated clicks
				// cycle through 0, 10, 20, 30 and 60.
				if( num != 4 )
					gAnswerLimitTime = num * 10;
				else
					gAnswerLimitTime = 60;
			}
		});
        
        Button answer_time_setup_next = (Button)view.findViewById( R.id.answer_time_setup_next );
        
        answer_time_setup_next.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
            	// Same derivation as the previous handler. Stepping forward from 60 (index 4)
            	// wraps to index 0, which stores 0.
            	int num = gAnswerLimitTime / 10;
            	if( num > gAnswerLimitTimeStr.length - 1 )
            		num =  gAnswerLimitTimeStr.length - 1;
            	if( num < 0 )
            		num = 0;
				num++; 
				if( num == gAnswerLimitTimeStr.length )
					num = 0;

				( answer_time_setup_text ).setText( gAnswerLimitTimeStr[ num ] );
				( answer_time_setup_num ).setText( ( num + 1 ) + "/" + gAnswerLimitTimeStr.length );
				if( num != 4 )
					gAnswerLimitTime = num * 10;
				else
					gAnswerLimitTime = 60;
			}
		});    
       
		// gAnswerErrorTimes runs from 1 to 3 and its label index is one less. The stored value
		// therefore is the 1-based position in the counter.
		num = gAnswerErrorTimes;

		answer_error_setup_text = (TextView)view.findViewById( R.id.answer_error_setup_text );
    	answer_error_setup_num = (TextView)view.findViewById( R.id.answer_error_setup_num );
		answer_error_setup_text.setText( gAnswerErrorTimesStr[ num - 1 ] );
		answer_error_setup_num.setText( num + "/" + gAnswerErrorTimesStr.length );

		Button answer_error_setup_previous = (Button)view.findViewById( R.id.answer_error_setup_previous );
		
		answer_error_setup_previous.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				// Subtracting 2 goes straight from the stored 1-based count to the previous
				// 0-based index. 3→1 gives count 2, 2→0 gives count 1, and 1→-1 wraps to index 2,
				// giving count 3.
				int num = gAnswerErrorTimes - 2;
				if( num < 0 )
					num = gAnswerErrorTimesStr.length - 1;
				
				( answer_error_setup_text ).setText( gAnswerErrorTimesStr[ num ] );
				( answer_error_setup_num ).setText( ( num + 1 ) + "/" + gAnswerErrorTimesStr.length );
				gAnswerErrorTimes = num + 1;
			}
		});
        
        Button answer_error_setup_next = (Button)view.findViewById( R.id.answer_error_setup_next );
        
        answer_error_setup_next.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				// The stored 1-based count already equals the next 0-based index. 1→1 gives count
				// 2, 2→2 gives count 3, and 3 wraps to 0, giving count 1.
				int num = gAnswerErrorTimes;
				if( num == gAnswerErrorTimesStr.length )
					num = 0;

				( answer_error_setup_text ).setText( gAnswerErrorTimesStr[ num ] );
				( answer_error_setup_num ).setText( ( num + 1 ) + "/" + gAnswerErrorTimesStr.length );
				gAnswerErrorTimes = num + 1;
			}
		});    
       
		show_total_score_text = (TextView)view.findViewById( R.id.show_total_score_text );
		show_total_score_num = (TextView)view.findViewById( R.id.show_total_score_num );
		show_total_score_text.setText( getString( gShowTotalScore ? R.string.label_show_total_score_y : R.string.label_show_total_score_n ) );
		show_total_score_num.setText( ( gShowTotalScore ? 2 : 1 ) + "/2" );

		Button show_total_score_previous = (Button)view.findViewById( R.id.show_total_score_previous );
		
		show_total_score_previous.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gShowTotalScore = !gShowTotalScore;
				
				( show_total_score_text ).setText( getString( gShowTotalScore ? R.string.label_show_total_score_y : R.string.label_show_total_score_n ) );
				( show_total_score_num ).setText( ( gShowTotalScore ? 2 : 1 ) + "/2" );
			}
		});
        
        Button show_total_score_next = (Button)view.findViewById( R.id.show_total_score_next );
        
        show_total_score_next.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				gShowTotalScore = !gShowTotalScore;

				( show_total_score_text ).setText( getString( gShowTotalScore ? R.string.label_show_total_score_y : R.string.label_show_total_score_n ) );
				( show_total_score_num ).setText( ( gShowTotalScore ? 2 : 1 ) + "/2" );
			}
		});    
       
		webview_show_url_text = (TextView)view.findViewById( R.id.webview_show_url_text );
		webview_show_url_num = (TextView)view.findViewById( R.id.webview_show_url_num );
		webview_show_url_text.setText( getString( baseData.gLoadUrlWithWebView ? R.string.button_enable : R.string.label_show_total_score_n ) );
		webview_show_url_num.setText( ( baseData.gLoadUrlWithWebView ? 2 : 1 ) + "/2" );

		Button webview_show_url_previous = (Button)view.findViewById( R.id.webview_show_url_previous );
		
		webview_show_url_previous.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				baseData.gLoadUrlWithWebView = !baseData.gLoadUrlWithWebView;
				
				( webview_show_url_text ).setText( getString( baseData.gLoadUrlWithWebView ? R.string.button_enable : R.string.label_show_total_score_n ) );
				( webview_show_url_num ).setText( ( baseData.gLoadUrlWithWebView ? 2 : 1 ) + "/2" );
			}
		});
        
        Button webview_show_url_next = (Button)view.findViewById( R.id.webview_show_url_next );
        
        webview_show_url_next.setOnClickListener( new View.OnClickListener( ) {

			@Override
			public void onClick( View view ) {
				if( gSoundEnable == 1 ) 
              	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
				baseData.gLoadUrlWithWebView = !baseData.gLoadUrlWithWebView;

				( webview_show_url_text ).setText( getString( baseData.gLoadUrlWithWebView ? R.string.button_enable : R.string.label_show_total_score_n ) );
				( webview_show_url_num ).setText( ( baseData.gLoadUrlWithWebView ? 2 : 1 ) + "/2" );
			}
		});    
      
		AlertDialog dlg = new AlertDialog.Builder( cts )
			    .setTitle( R.string.label_home_setup )
			    .setView( view )
			    .setPositiveButton( getString( R.string.button_ok ), 
			    	  new DialogInterface.OnClickListener( ) {
			                  public void onClick( DialogInterface dialog, int whichButton ) {
									// OK and cancel both save every setting, so changes cannot be
									// discarded. The setup label fields are dropped afterwards.
									savePreference( );
									ReleaseSetupResource( );
			    	          }
			              }
			    )
                .setOnCancelListener( new DialogInterface.OnCancelListener( ){

                	public void onCancel( DialogInterface dialog ) {

                		savePreference( );
						ReleaseSetupResource( );
                	}
                })
			    .create( );
		// Almost no dimming, so the background and effect previews stay visible behind the dialog.
		dlg.getWindow( ).setDimAmount( 0.05f );
	    dlg.show( );
	}
	
	  private TextView  music_setup_text  = null;
	  private TextView  music_setup_num  = null;
	  private TextView  sound_setup_text  = null;
	  private TextView  sound_setup_num  = null;
	  private TextView  background_setup_text  = null;
	  private TextView  background_setup_num  = null;
	  private TextView  snow_setup_text  = null;
	  private TextView  snow_setup_num  = null;
	  private TextView  switch_setup_text  = null;
	  private TextView  switch_setup_num  = null;
	  private TextView  cover_setup_text  = null;
	  private TextView  cover_setup_num  = null;
	  private TextView  answer_list_type_text  = null;
	  private TextView  answer_list_type_num  = null;
	  private TextView  answer_time_setup_text  = null;
	  private TextView  answer_time_setup_num  = null;
	  private TextView  answer_error_setup_text  = null;
	  private TextView  answer_error_setup_num  = null;
	  private TextView  show_total_score_text  = null;
	  private TextView  show_total_score_num  = null;
	  private TextView  webview_show_url_text  = null;
	  private TextView  webview_show_url_num  = null;
	
      /**
       * Clears the label fields after the setup dialog closes, so they no longer hold its views.
       * These fields are set only in showSetup.
       */
      private void ReleaseSetupResource( ) {
    	  
          music_setup_text = null;
          music_setup_num = null;
          sound_setup_text = null;
          sound_setup_num = null;
          background_setup_text = null;
          background_setup_num = null;
          snow_setup_text = null;
          snow_setup_num = null;
          switch_setup_text = null;
          switch_setup_num = null;
          cover_setup_text = null;
          cover_setup_num = null;
          answer_list_type_text = null;
          answer_list_type_num = null;
          answer_time_setup_text = null;
          answer_time_setup_num = null;
          answer_error_setup_text = null;
          answer_error_setup_num = null;
          show_total_score_text = null;
          show_total_score_num = null;
          webview_show_url_text = null;
          webview_show_url_num = null;
      }
      
      private void openRank( ) {
  		baseModel.myViewAllApp( cts, 0 );
      }
  	
 	  /**
 	   * Opens the store page for packageName through a market: URI once checkNetworkStatusDialog
 	   * passes; otherwise nothing is opened.
 	   */
 	  private void OpenApp( String packageName ) {
 		if( gSoundEnable == 1 ) 
        	   soundPool.play( soundPoolMap.get( 1 ), 1, 1, 0, 0, 1 );
 		 
 		ConnectivityManager IsConnected = (ConnectivityManager)  
 		         getSystemService( CONNECTIVITY_SERVICE );
		if( !Network.checkNetworkStatusDialog( cts, IsConnected, getString( studio.norvavel.library.R.string.dialog_title_info ), getString( studio.norvavel.library.R.string.message_need_network_open_app ) ) )
			return;
		
		Uri uri = Uri.parse( "market://details?id=" + packageName);     
		startActivity( new Intent( Intent.ACTION_VIEW, uri ) );
 	}
    
	/**
	 * Upsert keyed on game_type and game_level_id: a row is inserted when none matches, otherwise
	 * the matching row is updated with these values.
	 */
	private void saveScoreData( dbPreferenceAdapter db, String game_type, String game_level_id, int score, String score_record_time, int best_score, String best_score_record_time, int pass ) {
    	
		// quotes are doubled so the values can sit inside SQL string literals
		String game_type_sql = game_type.replace( "'", "''" );
		String game_level_id_sql = game_level_id.replace( "'", "''" );
    	Cursor cursor = db.select( "select 1 from gameTypeLevelStatus where game_type = '" + game_type_sql + "' and game_level_id = '" + game_level_id_sql + "'" );
    	if( cursor.getCount( ) == 0 )
    	    db.insertTypeLevelStatus( game_type, game_level_id, score, score_record_time, best_score, best_score_record_time, pass );
    	else {
     	   String update_where = "game_type = '" + game_type_sql + "' and game_level_id = '" + game_level_id_sql + "'";
     	   db.updateTypeLevelStatus( update_where, game_type, game_level_id, score, score_record_time, best_score, best_score_record_time, pass );
    	}
    	cursor.close( );
    }
    
	/**
	 * othersSetup is handled as a single-row table. The row is inserted when the table is empty;
	 * otherwise the update gets an empty where clause and -1 for the other two values.
	 */
	private void saveStarData( dbPreferenceAdapter db, int star_num ) {
    	
    	Cursor cursor = db.select( "select 1 from othersSetup" );
    	if( cursor.getCount( ) == 0 ) {
    		db.insertOthersSetup( star_num, 0, 0 );
    	}
    	else {
    	   String update_where = "";
    	   db.updateOthersSetup( update_where, star_num, -1, -1 );
    	}
    	cursor.close( );
    }
    
	/**
	 * Returns {slot, row} for the first row in baseData.gGameLevelData whose field 0 equals
	 * game_level_id, or {-1, -1} when none matches. Slots and rows are searched in order.
	 */
	private int[] GetGameTypeIndex( String game_level_id ) {

		int[] gameType = new int[] { -1, -1 };
		
		boolean isFind = false;
        for( int t = 0; t < baseData.gGameLevelData.length; t++ ) {
	       	for( int i = 0; i < baseData.gGameLevelData[ t ].length; i++ ) {
	       		if( game_level_id.equals( baseData.gGameLevelData[ t ][ i ][ 0 ] ) ) {
	       	    	gameType[ 0 ] = t;
	       		  	gameType[ 1 ] = i;
			        isFind = true;
			        break;
	       		}
	       	}

	       	// The inner break only leaves the row loop. This one also stops the slot loop, so the
	       	// first match is kept.
	       	if( isFind )
	       		break;
        }
        
        return gameType;
    }

    /**
     * Offers save or read. Each row starts backupGameInfoProcess with its status and closes this
     * dialog.
     */
    private void myBackupGameInfo( ) {

		View view = LayoutInflater.from( homeProgram.this ).inflate( R.layout.game_backup, null );

		// This local ll hides the ll field, which holds the main content view used for background
		// changes.
		LinearLayout ll = (LinearLayout) view.findViewById( R.id.gameBackupSave );
        ll.setOnClickListener( new View.OnClickListener( ) {
			
			public void onClick( View v ) {
				
				backupGameInfoProcess( "backupSave" );
                
                // ad is assigned below before the dialog is shown, so it is already set when a row
                // can be tapped.
                ad.dismiss( );
			}
		});

		ll = (LinearLayout) view.findViewById( R.id.gameBackupRead );
        ll.setOnClickListener( new View.OnClickListener( ) {
    			
    			@Override
    			public void onClick( View view ) {
    				
    				backupGameInfoProcess( "backupRead" );
                    
                    ad.dismiss( );
    			}
    	});
 		
		ad = new AlertDialog.Builder( cts )
		    .setTitle( getString( R.string.label_backup_game ) )
		    .setView( view )
		    .setPositiveButton( getString( R.string.button_cancel ), 
		    	  new DialogInterface.OnClickListener( ) {
		                  // The button is labelled cancel. The handler can stay empty because an
		                  // AlertDialog button closes the dialog by itself.
		                  public void onClick( DialogInterface dialog, int whichButton ) {
		                	  
		    	          }
		              }
		    )
		    .create( );
		ad.getWindow( ).getAttributes( ).windowAnimations = R.style.DialogAnimations_Default;
		ad.show( );
    }

    /**
     * Starts a backup: network check, progress dialog, then Google sign-in. The result of the
     * sign-in arrives in onActivityResult under RC_SIGN_IN.
     */
    private void backupGameInfoProcess( String status ) {

		ConnectivityManager IsConnected = (ConnectivityManager)  
		         getSystemService( CONNECTIVITY_SERVICE );
		// Without a network no sign-in is attempted. Returning before the progress dialog is shown
		// leaves no dialog that nothing would dismiss.
		if( !Network.checkNetworkStatus( IsConnected ) ) {

			baseModel.showDialog( cts, getString( R.string.dialog_title_info ), getString( R.string.message_network_not_connect_for_backup ) );
            return;
		}

		// Indeterminate and not cancelable, so only the sign-in or auth callbacks close it.
		pd  = ProgressDialog.show( cts, getString( R.string.dialog_title_info ), 
				                           getString( R.string.message_play_services_connecting_wait ), true, false );
		// Stored before sign-in, so onActivityResult and processAfterGetFirebaseUser can tell save
		// from read.
		gFirebaseAuthSuccessToProcessStatus = status;
		
		initialGoogleApiClient( );
		
		if( gGoogleSignInClient != null ) {
		   Intent signInIntent = gGoogleSignInClient.getSignInIntent( );
		   startActivityForResult( signInIntent, RC_SIGN_IN );
		}
    }
    
    /**
     * Copies every level row and the star count from the local database into the user's Firestore
     * document.
     */
    private void backupGameInfoSave( String mail ) {
    	
        Map<String, Object> data1 = new HashMap<>();
        
        // Pass flags are not uploaded; backupGameInfoRead recomputes them from the best score and
        // the level table.
        dbPreferenceAdapter db_data = new dbPreferenceAdapter( this, baseData.gPreferenceDB, null, baseData.gVersion );
		Cursor cursor = db_data.select( "select * from gameTypeLevelStatus" );
		
        if( cursor != null ) {
        	
        	if( cursor.getCount( ) > 0 ) {
        		
            	// Upload date stamp, added only when level rows exist. backupGameInfoRead skips
            	// this key.
            	data1.put( "firebase_write_day", new SimpleDateFormat( "yyyyMMdd" ).format( new java.util.Date( ) ) );
            	
        		Integer game_type_idx = new Integer( cursor.getColumnIndex( "game_type" ) );
        		Integer game_level_id_idx = new Integer( cursor.getColumnIndex( "game_level_id" ) );
        		Integer score_idx = new Integer( cursor.getColumnIndex( "score" ) );
        		Integer score_record_time_idx = new Integer( cursor.getColumnIndex( "score_record_time" ) );
        		Integer best_score_idx = new Integer( cursor.getColumnIndex( "best_score" ) );
        		Integer best_score_record_time_idx = new Integer( cursor.getColumnIndex( "best_score_record_time" ) );
     			
        		cursor.moveToFirst( );
        		do  {
        			
                   data1.put( cursor.getString( game_type_idx ) + "XXX" + cursor.getString( game_level_id_idx ), cursor.getInt( score_idx ) + "\u3001" + 
                		      cursor.getString( score_record_time_idx ) + "\u3001" + 
                		      cursor.getInt( best_score_idx ) + "\u3001" + 
                		      cursor.getString( best_score_record_time_idx ) );
        		} while( cursor.moveToNext( ) );
        	}
        }
        
        cursor.close( );
        
		cursor = db_data.select( "select star_num from othersSetup" );
        if( cursor != null ) {
        	
        	if( cursor.getCount( ) > 0 ) {
        		
        		Integer star_num_idx = new Integer( cursor.getColumnIndex( "star_num" ) );
     			
        		cursor.moveToFirst( );
        		do  {
        			
                   // If othersSetup holds several rows, the last row's star_num is the one
                   // uploaded.
                   data1.put( "star_num", cursor.getInt( star_num_idx ) );
        		} while( cursor.moveToNext( ) );
        	}
        }
        
        cursor.close( );

		db_data.close( );
        
        // The document id is the signed-in email under users. set() without merge replaces the
        // whole document, so the cloud copy holds exactly this upload.
        FirebaseFirestore.getInstance( ).collection( "users" ).document( mail ).set( data1 )
	        .addOnSuccessListener( new OnSuccessListener<Void>( ) {
	
	            @Override
	            public void onSuccess( Void none ) {

	            	pd.dismiss();
	                Toast.makeText( cts, getString( R.string.message_play_services_saved ), Toast.LENGTH_LONG).show();
	            }
            })
    	    .addOnFailureListener( new OnFailureListener( ) {
    	    	
	            @Override
	            public void onFailure( Exception e ) {

	            	pd.dismiss();
			        baseModel.showDialog( cts, getString( R.string.dialog_title_info ), 
				                           getString( R.string.message_play_services_save_error ) + ": " +  e.toString( ) );
	            }
	        });
    }
    
    /**
     * Restores level rows and the star count from the user's Firestore document into the local
     * database.
     */
    private void backupGameInfoRead( String mail ) {
    	
        FirebaseFirestore.getInstance( ).collection( "users" ).document( mail ).get( )
            .addOnCompleteListener( new OnCompleteListener<DocumentSnapshot>( ) {
                    @Override
                    public void onComplete( Task<DocumentSnapshot> task ) {
                    	
                    	// Dismissed first, so every outcome below leaves no progress dialog on
                    	// screen.
                    	pd.dismiss();
                    	
                        if( task.isSuccessful( ) ) {

                            Map<String, Object> data;
                            DocumentSnapshot document = task.getResult( );
                            // No document for this email means nothing was ever saved; local data
                            // is left untouched.
                            if( !document.exists( ) ) {
                                
						        baseModel.showDialog( cts, getString( R.string.dialog_title_info ), 
				                                           getString( R.string.message_play_services_read_error_no_save ) );
						        return ;
                            }
                            
                            dbPreferenceAdapter db_data = new dbPreferenceAdapter( homeProgram.this, baseData.gPreferenceDB, null, baseData.gVersion );
                         
                            data = document.getData();
                            Iterator<String> it = data.keySet( ).iterator( ); 
                            while( it.hasNext( ) ) {
                            	
                            	String key = (String)it.next( );
                            	// Only these two keys are not level rows. Every other key and
                            	// value must follow the save format for the splits below to work.
                            	if( key.equals( "firebase_write_day" ) )
                                	continue;

                            	if( key.equals( "star_num" ) ) {
                                	// The save path stores star_num as a number. toString followed
                                	// by parseInt reads it whether it comes back as a Long or a
                                	// String.
                                	int star_num = Integer.parseInt( data.get( key ).toString( ) );
                            	    saveStarData( db_data, star_num );
                                	continue;
                            	}
                            	
                            	// Splits "typeXXXlevel" back into its two parts. The level id is
                            	// also the lookup key for the pass check.
                            	String[] arr = (key.toString( )).split("XXX");

                            	String game_type = arr[ 0 ];
                            	String game_level_id = arr[ 1 ];

                                // Four fields in the order backupGameInfoSave writes them: score,
                                // score time, best score, best-score time.
                                arr = (data.get( key ).toString( )).split("\u3001");
                                
                            	int score = Integer.parseInt( arr[ 0 ] );
                            	String score_record_time = arr[ 1 ];
                            	int best_score = Integer.parseInt( arr[ 2 ] );
                            	String best_score_record_time = arr[ 3 ];
                            	
                    		    int[] gameType = GetGameTypeIndex( game_level_id );
                    		    boolean pass = false;
                    		    // pass is true only when the level id is found and the best score
                    		    // reaches field 3 of its row. With a threshold of "60", a best of
                    		    // 72 passes and 59 does not. An id missing from the current table
                    		    // never passes.
                    		    if( gameType[ 0 ] != -1 && best_score >= Integer.parseInt( baseData.gGameLevelData[ gameType[ 0 ] ][ gameType[ 1 ] ][ 3 ] ) )
                    		        pass = true;
                    		    
                                // saveScoreData updates an existing row with the same type and
                                // level or inserts a new one, so reading twice does not duplicate
                                // rows.
                                saveScoreData( db_data, game_type, game_level_id, score, score_record_time, best_score, best_score_record_time, pass ? 1 : 0 );
                            }

                            db_data.close( );
                            Toast.makeText( cts, getString( R.string.message_play_services_readed ), Toast.LENGTH_LONG).show();
                        }
                        else {

					        baseModel.showDialog( cts, getString( R.string.dialog_title_info ), 
			                                           getString( R.string.message_play_services_read_error ) + ": " +  task.getException( ) );
				            return ;
                        }
                    }
        });
    }
        	
	/**
	 * Runs after a successful Firebase sign-in; the email becomes the Firestore document id. The
	 * new progress dialog replaces the one closed in firebaseAuthWithGoogle and is closed by the
	 * save or read callback.
	 */
	private void processAfterGetFirebaseUser( FirebaseUser user ){
    	
    	String email = user.getEmail( );
    	      	    	  
    	pd = ProgressDialog.show( cts, getString( R.string.dialog_title_info ), 
                                      getString( gFirebaseAuthSuccessToProcessStatus.equals( "backupSave" ) 
                                                    ? R.string.message_play_services_saveing 
                                                    : R.string.message_play_services_reading ), true, false );      
    		
		if( gFirebaseAuthSuccessToProcessStatus.equals( "backupSave" ) )	
		    backupGameInfoSave( email );		
		else if( gFirebaseAuthSuccessToProcessStatus.equals( "backupRead" ) )
			backupGameInfoRead( email );
    }
	
	/**
	 * Builds the sign-in client once and reuses it afterwards. It requests an ID token, which
	 * firebaseAuthWithGoogle turns into a Firebase credential, and the email used as the backup
	 * key.
	 */
	private synchronized void initialGoogleApiClient( ) {
 		
		if( gGoogleSignInClient == null ) {

    		GoogleSignInOptions gso = new GoogleSignInOptions.Builder( GoogleSignInOptions.DEFAULT_SIGN_IN )
    			    .requestIdToken( "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com" )
    			    .requestEmail( )
    			    .build( );

    	    gGoogleSignInClient = GoogleSignIn.getClient( this, gso );
		}
 	}
	
	/**
	 * Exchanges the Google ID token for a Firebase credential; the access-token argument is null.
	 * FirebaseAuth is fetched on first use and signed out in onDestroy.
	 */
	private void firebaseAuthWithGoogle( GoogleSignInAccount acct ) {
	    AuthCredential credential = GoogleAuthProvider.getCredential( acct.getIdToken( ), null );
	    
	    if( gFirebaseAuth == null) 
	        gFirebaseAuth = FirebaseAuth.getInstance( );
        		    
	    // Passing the activity ties the listener to it, and Play services removes the listener
	    // when the activity stops.
	    gFirebaseAuth.signInWithCredential( credential )
	            .addOnCompleteListener( this, new OnCompleteListener<AuthResult>( ) {
                    @Override
                    public void onComplete( Task<AuthResult> task ) {

                    	// Closes the progress dialog from backupGameInfoProcess before either
                    	// outcome. On success processAfterGetFirebaseUser opens its own.
                    	pd.dismiss();
                        if( task.isSuccessful( ) ) {
                        	
                            FirebaseUser user = gFirebaseAuth.getCurrentUser( );
                            processAfterGetFirebaseUser( user );
                        }
                        else {
				
					        baseModel.showDialog( cts, getString( R.string.dialog_title_info ), 
						                           getString( R.string.message_firebase_auth_error ) + ": " +  task.getException( ) );

				            return ;
                        }
                    }
        });
	}
	
	private void getDefault( ) {
	
		baseData.gAdMobKeyword = this.getIntent( ).getStringExtra( "admobKeyword" );
		baseData.gPaymentPackageName = this.getIntent( ).getStringExtra( "paymentPackage" );
		baseData.gAppTestMode = this.getIntent( ).getBooleanExtra( "appTestMode", false );
		baseData.gAppPayment = this.getIntent( ).getBooleanExtra( "appPayment", false );
		baseData.gAdMobNotShowScore = this.getIntent( ).getIntExtra( "admobNotShowScore", -1 );
		baseData.gSMarketVersion = this.getIntent( ).getBooleanExtra( "vSMarketVersion", false );
        // Pixels per dp; on a density-3 screen this is 3.0, so px * 8 means 24 pixels.
        px = TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP, 1, getResources( ).getDisplayMetrics( ) );
	    gTitleHeight = 0;
		
		// Takes the second-to-last segment of the package name: for "a.b.c.d" the first step gives
		// "a.b.c" and the second gives "c". The preference database name is built from it.
		baseData.gAppName = this.getPackageName().substring( 0, this.getPackageName().lastIndexOf( "." ) );
		baseData.gAppName = baseData.gAppName.substring( baseData.gAppName.lastIndexOf( "." ) + 1 );

		try {
				
			// If the lookup fails, gVersion keeps its earlier value, which is also the database
			// version passed to dbPreferenceAdapter.
			baseData.gVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
		} catch (Exception e) {

		}

	    baseData.gPreferenceDB = "sampleuser_" + baseData.gAppName;
	    
	    DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        gScreenWidth = metrics.widthPixels;
        gScreenHeight = metrics.heightPixels;
        // Swaps the sides if needed so width is always the shorter one, matching the portrait lock
        // set in onCreate.
        if( gScreenWidth > gScreenHeight ) {
        	
        	int tw = gScreenWidth;
        	gScreenWidth = gScreenHeight;
        	gScreenHeight = tw;
        }
            	
		gAdMobHeight = 0;
				
        // On the newest API level with a known cutout, a fixed 25 dp is reserved at the bottom;
        // otherwise nothing is reserved.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && baseModel.gCutoutHeight > 0 )
        	gBottomNavigatorHeight = (int)(px * 25);
        else
            gBottomNavigatorHeight = 0;
        
        gAvailableWidth = gScreenWidth;
		// Height left for content. For example, 2340 px tall at 3 px per dp with a 90 px cutout
		// gives 2340 - 90 - 0 - 0 - 75 = 2175.
		gAvailableHeight = gScreenHeight - baseModel.gCutoutHeight - ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && baseModel.gCutoutHeight > 0 ? 0 : gTitleHeight ) - gAdMobHeight - gBottomNavigatorHeight;
		
        // getRealMetrics includes the system bars, so the ratio below uses the full panel size.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        // Taller screens get a different default cover type. 2340/1080 ≈ 2.17 gives 2, 2160/1080 =
        // 2.0 gives 1, and 1920/1080 ≈ 1.78 leaves the default. A saved value read in
        // readPreference takes precedence.
        float aspectRatio = ((float) metrics.heightPixels / (float)metrics.widthPixels);
        if( aspectRatio > 2.0f )
  		   gAdsCoverType = 2; 
        else if( aspectRatio > 1.8f )
		   gAdsCoverType = 1;
	}
	
	/**
	 * Loads saved settings into fields and baseData. With no row, every field keeps its
	 * initializer or the value getDefault set. With several rows, the last one wins.
	 */
	private void readPreference( ) {
	
		dbPreferenceAdapter  pref = new dbPreferenceAdapter( this, baseData.gPreferenceDB, null, baseData.gVersion );
		StringBuffer sb  = new StringBuffer();
		sb.append("select background_type, background_alpha, background_alpha_mark ");
		sb.append("     , music_type, sound_enable, snow_enable, snow_autostart_year ");
		sb.append("     , ch_new_year_autostart_year ");
		sb.append("     , flip_animator_enable, switch_animator, cover_ads_type ");
		sb.append("     , answer_limit_time, answer_error_times, show_total_score, study_need_pass, lastest_stars ");
		sb.append("     , answer_list_include_right, load_url_with_webview, free_version_no_ads ");
		sb.append("  from preferenceSetup");
		Cursor cursor = pref.select( sb.toString( ) );

		if( cursor.getCount( ) > 0 ) {
		    cursor.moveToFirst( );

			if( cursor != null ) {
				do {
					// These index values are used directly as array indexes in showSetup, so
					// stored values must stay within the matching label arrays.
					gBackgroundType = cursor.getInt( cursor.getColumnIndexOrThrow( "background_type" ) );
				    gBackgroundAlphaMarkColor[ 0 ] = cursor.getInt( cursor.getColumnIndexOrThrow( "background_alpha_mark" ) );		
					baseData.gMusicType = cursor.getInt( cursor.getColumnIndexOrThrow( "music_type" ) );
					gSoundEnable = cursor.getInt( cursor.getColumnIndexOrThrow( "sound_enable" ) );	    							    					
					gSnowEnable = cursor.getInt( cursor.getColumnIndexOrThrow( "snow_enable" ) );
					gSnowAutoStartYear = cursor.getInt( cursor.getColumnIndexOrThrow( "snow_autostart_year" ) );
					gChineseNewYearAutoStartYear = cursor.getInt( cursor.getColumnIndexOrThrow( "ch_new_year_autostart_year" ) );
					gSwitchAnimator = cursor.getInt( cursor.getColumnIndexOrThrow( "switch_animator" ) ); 
	 				gAdsCoverType = cursor.getInt( cursor.getColumnIndexOrThrow( "cover_ads_type" ) ); 
	 				
	 				gAnswerLimitTime = cursor.getInt( cursor.getColumnIndexOrThrow( "answer_limit_time" ) ); 
					gAnswerErrorTimes = cursor.getInt( cursor.getColumnIndexOrThrow( "answer_error_times" ) ); 
					gShowTotalScore = ( cursor.getInt( cursor.getColumnIndexOrThrow( "show_total_score" ) ) == 1 ); 
					gStudyNeedPass = ( cursor.getInt( cursor.getColumnIndexOrThrow( "study_need_pass" ) ) == 1 ); 
					baseData.lastest_stars = cursor.getInt( cursor.getColumnIndexOrThrow( "lastest_stars" ) ); 
					gAnswerListIncludeRightTopic = ( cursor.getInt( cursor.getColumnIndexOrThrow( "answer_list_include_right" ) ) == 1 ); 
	    			baseData.gLoadUrlWithWebView = ( cursor.getInt( cursor.getColumnIndexOrThrow( "load_url_with_webview" ) ) == 1 ); 
	
				}while( cursor.moveToNext( ) ) ;
			}
		}
		cursor.close( );
		pref.close( );
	}

	/**
	 * Writes all settings: the row is inserted when the table is empty, otherwise updated with an
	 * empty where clause. The arguments are positional and must follow dbPreferenceAdapter's
	 * insert and update order.
	 */
	private void savePreference( ) {

		dbPreferenceAdapter  pref = new dbPreferenceAdapter( this, baseData.gPreferenceDB, null, baseData.gVersion );
		Cursor cursor = pref.select( "select 1 from preferenceSetup" );
		if( cursor.getCount( ) == 0 ) {
		    pref.insert( 1, baseData.gAdMobKeywordDate, baseData.gAdMobKeyword, 
					     gBackgroundType, gBackgroundAlpha[ 0 ], gBackgroundAlphaMarkColor[ 0 ], baseData.gMusicType, gSoundEnable, gSnowEnable, gSnowAutoStartYear, gChineseNewYearAutoStartYear, 0, gSwitchAnimator, gAdsCoverType, 
					     gAnswerLimitTime, gAnswerErrorTimes, gShowTotalScore ? 1 : 0, gStudyNeedPass ? 1 : 0, baseData.lastest_stars, gAnswerListIncludeRightTopic ? 1 : 0, baseData.gLoadUrlWithWebView ? 1 : 0, -1,
					     1, 2, 1, 2, 3, 4 );
		}
		else {
	 	   String update_where = "";
		   pref.update( update_where, -1, baseData.gAdMobKeywordDate, baseData.gAdMobKeyword, 
				        gBackgroundType, gBackgroundAlpha[ 0 ], gBackgroundAlphaMarkColor[ 0 ] , baseData.gMusicType, gSoundEnable, gSnowEnable, gSnowAutoStartYear, gChineseNewYearAutoStartYear, -1, gSwitchAnimator, gAdsCoverType, 
				        gAnswerLimitTime, gAnswerErrorTimes, gShowTotalScore ? 1 : 0, gStudyNeedPass ? 1 : 0, baseData.lastest_stars, gAnswerListIncludeRightTopic ? 1 : 0, baseData.gLoadUrlWithWebView ? 1 : 0, -1, 
				        -1, -1, -1, -1, -1, -1 );
		}
		
		cursor.close();
		pref.close();
	}

    /**
     * Lists every music type with the current one checked. Choosing an item plays it through
     * playMusic, which also updates the icon, and closes the list. Cancelling changes nothing.
     */
    private void changeMusicDialog( ) {
    	
    	CharSequence[] c_arr = new CharSequence[ MyMusic.gMusicTypeStr.length ];
    	for( int i = 0; i < c_arr.length; i++ )
    		c_arr[ i ] = getString( MyMusic.gMusicTypeStr[ i ] );
		
        ad = new AlertDialog.Builder( cts )

                .setTitle( getString( R.string.title_change_music ) ) // 設置視窗TITLE

                .setSingleChoiceItems( c_arr, baseData.gMusicType, 
                                                new DialogInterface.OnClickListener( ) {

                                                @Override
                                                public void onClick( DialogInterface dialog, int which ) {

                                    			    playMusic( which );
                                                    // ad is the dialog built here. It is assigned before
                                                    // show(), so it is set by the time an item is
                                                    // chosen.
                                                    ad.dismiss( );
                                                }
                                           }
                )

                .setOnCancelListener( new DialogInterface.OnCancelListener( ) {

                                                @Override
                                                public void onCancel( DialogInterface dialog ) {


                                                }
                                       }
                )

                .create( );

		ad.getWindow( ).getAttributes( ).windowAnimations = R.style.DialogAnimations_Default;
		ad.show( );
    }
    
    private void playMusic( int musicType ) {

		// A request for the current type is ignored only while a player exists. Type 1 always goes
		// through and restarts playback, and so does any type when no player exists yet. With the
		// current type 5 and a live player nothing happens, while type 1 replays.
		if( MyMusic.mp != null && musicType != 1 ) {
			
			if( musicType == baseData.gMusicType )
				return ;
		}
		
		baseData.gMusicType = musicType;

		if( gMusicButton != null ) {
			
			if( musicType == 0 )
				gMusicButton.setBackgroundResource( R.drawable.music_off_button );
			else 
				gMusicButton.setBackgroundResource( R.drawable.music_on_button );
		}

    	MyMusic.playMusic( getBaseContext( ), musicType );
    }
    
    /**
     * Turns a menu index back into gBackgroundType, the reverse of the mapping in initialData.
     * Indices 1 and 2 both store type 1 and also reset the alpha preset: 150 with mark 0, or 180
     * with mark 1. Index 3 stores 2, and any higher index stores one less, so 15 becomes 14. Index
     * 0 and indices from 3 up leave alpha and mark as they were.
     */
    private void changeBackgroundType( int backgroundTypeTemp, boolean isFirst ) {
    	
        if( backgroundTypeTemp == 0 )	
           gBackgroundType = 0;
        else if( backgroundTypeTemp == 1 ) {	
           gBackgroundType = 1;
           gBackgroundAlpha[ 0 ] = 150;
           gBackgroundAlphaMarkColor[ 0 ] = 0;
        }
        else if( backgroundTypeTemp == 2 ) {	
           gBackgroundType = 1;
           gBackgroundAlpha[ 0 ] = 180;
           gBackgroundAlphaMarkColor[ 0 ] = 1;
        }
        else if( backgroundTypeTemp == 3 )	
           gBackgroundType = 2;
        else 	
           gBackgroundType = backgroundTypeTemp - 1;

        WallpaperProcess.changeBackgroundType( this, ll, gBackgroundType, gBackgroundAlpha, gBackgroundAlphaMarkColor, false, false );
    }
}
