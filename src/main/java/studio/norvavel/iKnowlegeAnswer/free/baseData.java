/*
 * Holds app-wide static settings and a table of quiz level definitions, and provides helpers that
 * record a finished level and open answer links. Levels are found in gGameLevelData by a category
 * index and a 1-based level index. gameOverRecordAndIsUnlockNext reads the level's stored best
 * result from gameTypeLevelStatus, inserts or updates it with a pass flag, and can then add earned
 * stars to othersSetup and finish the activity. openUrl checks for an empty link and for network
 * access, then opens the link in Chrome or a chooser, or loads it into an in-app WebView that is
 * shown in a dialog. The WebView callbacks share pd, gWebViewLoadUrlFirst and
 * gWebViewLoadUrlStatus, so only the first outcome of each load shows a dialog or falls back to
 * the browser.
 */
package studio.norvavel.iKnowlegeAnswer.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import studio.norvavel.iKnowlegeAnswer.free.study.CustomLinkMovementMethod;
import studio.norvavel.library.network.Network;

public class baseData {

    public static final String lastest_desc = "過關條件：";
    public static final String non_lastest_pre_desc = "過關條件：";  //非通用型前置說明

    /*== 資料庫相關  ==*/
    public static int gVersion = 1;
    /**
     * Passed with gVersion to the dbPreferenceAdapter constructor each time a result is recorded.
     */
    public static String gPreferenceDB;  //記錄遊戲相關資料
    public static String gPaymentPackageName;

    /*== 遊戲相關  ==*/
    public static String gAppName;
    public static boolean gAppTestMode = false;  //測試模式
    public static boolean gAppPayment = false;  //是否已付費
    public static boolean gSMarketVersion = false;  //是否為國內版(是否支援Google Play)
    public static int gMusicType = 2;

    /**
     * Any value other than 0, 1 or 2 gives zero stars; mode 2 divides the score by the level's
     * pass threshold.
     */
    public static int lastest_stars;  //0：首次過關給1顆星    //1：固定給1顆星    //2：按照過關條件給予星星數

    //LevelType： simple、complex
    public static int default_start_stars = 3;  //進入系統給予的預設星星數
    public static String gAdMobKeyword;  //廣告關鍵字
    public static String gAdMobKeywordDate;  //廣告關鍵字日期
    public static int gAdMobNotShowScore = 0;  //廣告在付費及非付費版總分數超過多少分不再顯示
    public static final String gAdMobKeywordUrl = "";  //廣告關鍵字Url
    /**
     * Read by openUrl once the link is non-empty and the network is up; when false, the WebView
     * path is skipped entirely.
     */
    public static boolean gLoadUrlWithWebView = true;  // true->用WebView開啟  false->用瀏覽器開啟
    /**
     * True while the most recent WebView load has not yet produced its first error or first
     * successful finish; openUrl sets it before each load and the callbacks clear it.
     */
    public static boolean gWebViewLoadUrlFirst = true;
    /**
     * Set false by the first load error, which keeps onPageFinished from showing the WebView
     * dialog after the browser fallback has already run.
     */
    public static boolean gWebViewLoadUrlStatus = true;
    public static CustomLinkMovementMethod gLinkMethod;

    /**
     * Indexed as [category][level - 1][column]. The shown code reads column 0 as the level id
     * stored in the database, column 3 as the integer pass threshold, column 4, which must equal
     * "score" for star saving, and column 5, which must parse above zero. For example [2][0] is
     * the "idiom" row with a threshold of 90.
     */
    public static final String[][][] gGameLevelData = {
        //複雜遊戲型
        {
            {"complex", "加減乘除", "分數達到 xxx 以上", "80", "score", "5", "false", "true", "true", "", ""},    //0
            {"volumn", "面積、體積","分數達到 xxx 以上", "65", "score", "5", "false", "true", "true", "", "query"},  //1
            {"mirror", "對稱圖", "分數達到 xxx 以上", "80", "score", "1", "false", "false", "false", "", ""},  //2
            {"rotate", "旋轉圖","分數達到 xxx 以上", "80", "score", "1", "false", "false", "false", "", ""},  //3
            {"loss", "找出缺角","分數達到 xxx 以上", "80", "score", "1", "false", "false", "false", "", ""}   //4
        },
        //簡單遊戲型
        {
            {"chToEn", "中翻英(單字)", "分數達到 xxx 以上", "80", "score", "3", "true", "true", "true", "", "query"}, //0
            {"enToCh", "英翻中(單字)", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "", "query"}, //1
            {"verbThree", "動詞型態", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "", "query"},   //2
            {"wordsEnChMap", "中英對照(句)","分數達到 xxx 以上", "80", "score", "1", "false", "true", "true", "", "query"}, //3
            {"wordToPic", "看字猜圖","分數達到 xxx 以上", "80", "score", "1", "false", "true", "true", "", ""},  //4
            {"hearing_text", "聽力測驗(文)", "分數達到 xxx 以上", "80", "score", "3", "false", "false", "false", "", ""},   //5
            {"hearing_pic", "聽力測驗(圖)", "分數達到 xxx 以上", "80", "score", "1", "false", "false", "false", "", ""},   //6
        },
        //國文型
        {
            {"idiom", "成語", "分數達到 xxx 以上", "90", "score", "1", "true", "true", "true", "zh", "query"},   //0
            {"same", "近義、反義詞","分數達到 xxx 以上", "90", "score", "1", "true", "true", "true", "zh", "query"},  //1
            {"ch_word_error", "錯別字","分數達到 xxx 以上", "90", "score", "1", "true", "true", "true", "zh", "query"},   //2
            {"ch_word_say", "這字怎麼念","分數達到 xxx 以上", "90", "score", "1", "true", "true", "true", "", "query"}, //3
            {"tang_poems", "唐詩三百首", "分數達到 xxx 以上", "80", "score", "2", "true", "true", "true", "zh", "query"},  //4
            {"travel_west", "西遊記", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query+list"},  //5
            {"three_word", "三字經", "分數達到 xxx 以上", "100", "score", "1", "true", "true", "true", "zh", "query"},   //6
            {"disciple_rule", "弟子規", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query"}, //7
            {"analects", "論語", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},  //8
            {"zhongyong", "中庸", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},  //9
            {"university", "大學", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},  //10
            {"filial", "孝經", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},  //11
            {"thousand_char", "千字文", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"}, //12
        },
        //社會型
        {
            {"tw_geo", "台灣地理", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query"},   //0
            {"taiwan", "台灣景點", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query"},   //1
            {"taiwan_pic", "台灣景點圖", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "", "query"},   //2
            {"ch_max", "中國之最", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},   //3
            {"ch_pic", "中國景點圖","分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "", "query"}, //4
            {"world_max_w", "世界之最", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},   //5
            {"world_max_l", "湖泊之最","分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},   //6
            {"world_max_r", "河流之最","分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},  //7
            {"world_max_m", "山峰之最","分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},     //8
            {"place_name_map", "地名對照","分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query"},     //9
            {"world", "世界景點", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query"},    //10
            {"world_pic", "世界景點圖","分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "", "query"},   //11
            {"country_city", "國家首都","分數達到 xxx 以上", "80", "score", "3", "true", "true", "true", "zh", "query"},   //12
            {"country_flag", "國旗","分數達到 xxx 以上", "80", "score", "2", "true", "true", "true", "zh", "query"},   //13
            {"country_shape", "國家位置","分數達到 xxx 以上", "80", "score", "2", "true", "true", "true", "zh", "query"},   //14
        },
        //歷史型
        {
            {"ht_tw", "台灣歷史", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query"},  //0
            {"ht_ch", "中國歷史", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},      //1
            {"ht_ch_zhou", "中國周朝", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"}, //2
            {"ht_ch_han", "中國漢朝", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},  //3
            {"ht_ch_three", "中國三國時期", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},  //4
            {"ht_ch_tang", "中國唐朝", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},     //5
            {"ht_ch_song", "中國宋朝", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},  //6
            {"ht_ch_ming", "中國明朝", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},   //7
            {"ht_ch_qing", "中國清朝", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},   //8
            {"ht_world", "世界歷史", "分數達到 xxx 以上", "60", "score", "1", "true", "true", "true", "zh", "query"},     //9
        },
        //自然科學型
        {
            {"science_man", "人物篇", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query"}, //0
            {"organism", "生物", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query"},   //1
            {"earth", "地球", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query"},   //2
            {"solaris", "太陽系", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query"},   //3
            {"stars", "星座", "分數達到 xxx 以上", "80", "score", "1", "true", "true", "true", "zh", "query"},   //4
            {"comp_period", "元素週期表", "分數達到 xxx 以上", "60", "score", "2", "true", "true", "true", "", "query"},   //5
        },
        //通用型，例如：自訂型、綜合型…
        {
            {"all_total", "綜合題目","分數達到 xxx 以上", "100", "score", "1", "true", "true", "false", "zh", ""},  //0
            {"custom_topic", "自訂題目", "分數達到 xxx 以上", "100", "score", "1", "true", "true", "true", "zh", ""},  //1
        }
    };

    //遊戲過關紀錄及是否解鎖下一關判斷
    public static void gameOverRecordAndIsUnlockNext (Activity activity,
                                                      String parameter_game_type, int parameter_game_level_type_index, int parameter_game_level_index,
                                                      int parameter_game_stars, int parameter_game_score, String parameter_record_time,
                                                      boolean alreadyUnlocked, boolean high_score_is_best, boolean unlock_check, boolean isFinishForWebAnswers_close_others_do_not_record_score) {
        // A new adapter is opened on every call and closed at the end, before the activity may be
        // finished.
        dbPreferenceAdapter dbUserData = new dbPreferenceAdapter(activity, baseData.gPreferenceDB, null, baseData.gVersion);
        // The level id comes from column 0 of the row at parameter_game_level_index - 1, so a
        // level index of 1 selects the first row of the category, and 0 would go out of bounds.
        Cursor mAffectedRowData = dbUserData.select("select best_score, best_score_record_time  from gameTypeLevelStatus where game_type = '" + parameter_game_type
                + "'   and game_level_id = '" + baseData.gGameLevelData[parameter_game_level_type_index][parameter_game_level_index - 1][0] + "'");
        // -1 means no stored row was found; it decides below between inserting and updating.
        int best_score = -1;
        String best_score_record_time = null;
        // If several rows match, the loop leaves the values of the last one.
        if((mAffectedRowData != null) && (mAffectedRowData.getCount() > 0)) {
            mAffectedRowData.moveToFirst();
            do {
                best_score = mAffectedRowData.getInt(mAffectedRowData.getColumnIndexOrThrow("best_score"));
                best_score_record_time = mAffectedRowData.getString(mAffectedRowData.getColumnIndexOrThrow("best_score_record_time"));
            } while (mAffectedRowData.moveToNext());
        }
        // The cursor is closed before any write so the insert or update does not overlap the read.
        mAffectedRowData.close();
        int this_pass_value;
        //判斷是否已有紀錄
        if (best_score == -1) {
            // First record: the pass flag compares this score with the threshold in column 3, e.g.
            // 85 against "80" gives 1, 79 gives 0.
            if (parameter_game_score >= Integer.parseInt(baseData.gGameLevelData[parameter_game_level_type_index][parameter_game_level_index - 1][3]))
                this_pass_value = 1;
            else
                this_pass_value = 0;
            // With no earlier row, this score and time are written both as the latest result and
            // as the best result.
            dbUserData.insertTypeLevelStatus(parameter_game_type, baseData.gGameLevelData[parameter_game_level_type_index][parameter_game_level_index - 1][0],
                    parameter_game_score, parameter_record_time, parameter_game_score, parameter_record_time, this_pass_value);
        } else {
            //判斷該紀錄是否比過去好
            if (high_score_is_best) {  //高分為準  值變大就比較好
                // Higher is better: the best value changes only on a strictly higher score, so a
                // tie keeps the older record time.
                if (parameter_game_score > best_score) {
                    best_score = parameter_game_score;
                    best_score_record_time = parameter_record_time;
                }
            } else {  //值變小就比較好
                // Lower is better: a smaller score replaces the best, and a stored best of 0 is
                // always replaced. Either way the pass flag is then computed from the resulting
                // best score with best >= threshold, and the update writes this run's score and
                // time alongside the best pair.
                if ((parameter_game_score < best_score) || (best_score == 0)) {
                    best_score = parameter_game_score;
                    best_score_record_time = parameter_record_time;
                }
            }
            //判斷過關
            if (best_score >= Integer.parseInt(baseData.gGameLevelData[parameter_game_level_type_index][parameter_game_level_index - 1][3]))
                this_pass_value = 1;
            else
                this_pass_value = 0;
            //更新紀錄資料
            dbUserData.updateTypeLevelStatus("game_type = '" + parameter_game_type + "'" +
                            " and game_level_id = '" + baseData.gGameLevelData[parameter_game_level_type_index][parameter_game_level_index - 1][0] + "'",
                    parameter_game_type, baseData.gGameLevelData[parameter_game_level_type_index][parameter_game_level_index - 1][0],
                    parameter_game_score, parameter_record_time, best_score, best_score_record_time, this_pass_value);
        }

        // Star saving and finishing the activity both depend on this flag; when it is false only
        // gameTypeLevelStatus is written.
        if (isFinishForWebAnswers_close_others_do_not_record_score == true) {
            //儲存本次過關情形
            if ((baseData.gGameLevelData[parameter_game_level_type_index][parameter_game_level_index - 1][4].equals("score")) && (Integer.parseInt(baseData.gGameLevelData[parameter_game_level_type_index][parameter_game_level_index - 1][3]) > 0) && (Integer.parseInt(baseData.gGameLevelData[parameter_game_level_type_index][parameter_game_level_index - 1][5]) > 0)) {
                // Stars are awarded only for levels whose column 4 is "score" and whose thresholds
                // in columns 3 and 5 are positive; the incoming parameter_game_stars is
                // overwritten in every case.
                switch (baseData.lastest_stars) {
                    case 0:
                        // Mode 0 gives one star only when the level was not already unlocked and
                        // the pass flag just computed is 1.
                        if (!alreadyUnlocked && (this_pass_value == 1))
                            parameter_game_stars = 1;   //首次過關才給1顆星
                        else
                            parameter_game_stars = 0;
                        break;
                    case 1:
                        parameter_game_stars = 1;
                        break;
                    case 2:
                        //以分數來看是幾顆星
                        parameter_game_stars = parameter_game_score / Integer.parseInt(baseData.gGameLevelData[parameter_game_level_type_index][parameter_game_level_index - 1][3]);
                        break;
                    default:
                        parameter_game_stars = 0;
                        break;
                }
                // Caps the count, so a score of 8000 over a threshold of 80 gives 100, which
                // becomes 99.
                if (parameter_game_stars >= 100) {
                    parameter_game_stars = 99;
                }

                // 加入其它資料表
                Cursor find_user_action = dbUserData.select("select 1 from othersSetup");
                // othersSetup is treated as holding at most one row: it is created with the
                // default starting stars when empty, otherwise updated.
                if (find_user_action.getCount() == 0) {
                    //無資料
                    dbUserData.insertOthersSetup(baseData.default_start_stars, parameter_game_stars, 0);
                } else {
                    //update
                    dbUserData.updateOthersSetup("", -1, parameter_game_stars, -1);
                }
                find_user_action.close();
            } else if (unlock_check) {
                // Reached when the level does not qualify for score-based stars but unlock_check
                // is set.
                switch (baseData.lastest_stars) {
                    case 0:
                        if (!alreadyUnlocked && (this_pass_value == 1))
                            parameter_game_stars = 1;   //首次過關才給1顆星
                        else
                            parameter_game_stars = 0;
                        break;
                    case 1:
                        parameter_game_stars = 1;
                        break;
                    // Mode 2 keeps the star count the caller passed in, and this branch applies no
                    // 99 cap.
                    case 2:
                        break;
                    default:
                        parameter_game_stars = 0;
                        break;
                }

                // 修改其它資料表
                Cursor find_user_action = dbUserData.select("select 1 from othersSetup");
                // Same insert-or-update handling of othersSetup as the score-based branch above.
                if (find_user_action.getCount() == 0) {
                    //無資料
                    dbUserData.insertOthersSetup(baseData.default_start_stars, parameter_game_stars, 0);
                } else {
                    //update
                    dbUserData.updateOthersSetup("", -1, parameter_game_stars, -1);
                }
                find_user_action.close();
            }
        }
        // Closed on every path before the activity ends.
        dbUserData.close();
        if (isFinishForWebAnswers_close_others_do_not_record_score == true) {
            // Ends the calling activity only when results were recorded in full.
            activity.finish();
        }
    }

    //開啟Url
    public static void openUrlInBrowser(Context context, String parameter_url) {
        //以Uri.parse將連結文字傳入作轉換
        Uri uri = Uri.parse(parameter_url);
        //以ACTION_VIEW這個內建常數開啟指定連結
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Targets Chrome's main activity by explicit class name; if starting it throws, for
        // example because Chrome is not installed, the catch shows a chooser for the same VIEW
        // intent.
        try {
            intent.setClassName("com.android.chrome","com.google.android.apps.chrome.Main");
            //使用Context去啟動一個新的Activity
            context.startActivity(intent);
        } catch (Exception e) {
            //無法使用Chrome時讓用戶選擇要以哪種App開啟
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.label_open_answer_link_info)));
        }
    }

    /**
     * Held statically so the WebView callbacks of any openUrl call can dismiss the progress dialog
     * shown by an earlier callback.
     */
    public static ProgressDialog pd;
    //開啟Url
    public static void openUrl(final Context context, final String parameter_url) {
        AlertDialog dialog;
        AlertDialog.Builder builder;
        // An empty link only shows an information dialog; nothing is loaded.
        if (parameter_url.equals("")) {
            builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light))
                    .setTitle(context.getString(R.string.dialog_title_info))
                    .setMessage(Html.fromHtml(context.getString(R.string.message_answer_link_is_empty)))
                    .setPositiveButton(context.getString(R.string.button_understand), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    });

            dialog = builder.create();
            // The animation is set on the window before show so it applies when the dialog first
            // appears.
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;  //設置對話框動畫
            dialog.show();
        } else {
            //若有網路才讀取
            final ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Both the browser and the WebView paths run only when the library reports a
            // connection; otherwise the offline dialog below is shown.
            if (Network.checkNetworkStatus(conMgr)) {
                // Browser mode hands the link straight to openUrlInBrowser with no WebView.
                if (baseData.gLoadUrlWithWebView == false) {
                    baseData.openUrlInBrowser(context, parameter_url);
                } else {
                    // The WebView is created off-screen and is only placed in a dialog after its
                    // first page finishes loading.
                    WebView web = new WebView(context);
                    WebSettings webSettings = web.getSettings();
                    // JavaScript, overview mode and wide viewport let the page lay itself out
                    // scaled to the dialog width.
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setLoadWithOverviewMode(true);
                    webSettings.setUseWideViewPort(true);
                    web.setWebViewClient(new WebViewClient() {
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            // A progress dialog is shown only while the first load is still
                            // pending. Any earlier one held in pd is dismissed before it is replaced.
                            if (baseData.gWebViewLoadUrlFirst == true) {
                                baseData.gWebViewLoadUrlStatus = true;
                                if (baseData.pd != null) {
                                    baseData.pd.dismiss();
                                }
                                baseData.pd = ProgressDialog.show(context, context.getString(R.string.title_url_loading), context.getString(R.string.label_url_loading), true, true);
                            }
                        }

                        //會有多個呼叫 需要加判斷
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            // Newer error callback. Only the first error of a load acts: it marks
                            // the load failed, ends the first-load phase, dismisses the progress
                            // dialog and opens the link in the browser instead.
                            if (baseData.gWebViewLoadUrlFirst == true) {
                                baseData.gWebViewLoadUrlStatus = false;
                                baseData.gWebViewLoadUrlFirst = false;
                                if (baseData.pd != null) {
                                    baseData.pd.dismiss();
                                }
                                baseData.openUrlInBrowser(context, parameter_url);
                            }
                        }

                        // Older error callback with the same handling, so either signature leads
                        // to the same single fallback.
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            if (baseData.gWebViewLoadUrlFirst == true) {
                                baseData.gWebViewLoadUrlStatus = false;
                                baseData.gWebViewLoadUrlFirst = false;
                                if (baseData.pd != null) {
                                    baseData.pd.dismiss();
                                }
                                baseData.openUrlInBrowser(context, parameter_url);
                            }
                        }

                        public void onPageFinished(WebView view, String url) {
                            // Shows the WebView only once per load and only if no error arrived
                            // first; finishes of later pages or redirects are ignored because the
                            // flag is cleared here.
                            if ((baseData.gWebViewLoadUrlFirst == true) && (baseData.gWebViewLoadUrlStatus == true)) {
                                baseData.gWebViewLoadUrlFirst = false;

                                if (baseData.pd != null) {
                                    baseData.pd.dismiss();
                                }

                                //顯示WebView
                                try {
                                    // The same WebView that loaded the page becomes the dialog's
                                    // content; any exception while building or showing it is
                                    // caught, and the load then ends with no dialog.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context)
                                            .setView(view)
                                            .setPositiveButton(context.getString(R.string.label_url_close), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {

                                                }
                                            });
                                    AlertDialog dialog = builder.create();
                                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;  //設置對話框動畫
                                    dialog.show();
                                } catch (Exception ex) {

                                }
                            }
                        }
                    });
                    // Reset before loadUrl so the callbacks of this load treat it as a fresh first
                    // load, even after an earlier call cleared the flag.
                    baseData.gWebViewLoadUrlFirst = true;
                    // Loading is asynchronous; the progress dialog, the error fallback and the
                    // result dialog all come from the callbacks above.
                    web.loadUrl(parameter_url);
                }
            } else {
                // Offline case: an information dialog with the same theme and animation as the
                // empty-link dialog.
                builder = new AlertDialog.Builder(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light))
                        .setTitle(context.getString(R.string.dialog_title_info))
                        .setMessage(Html.fromHtml(context.getString(R.string.message_network_offline)))
                        .setPositiveButton(context.getString(R.string.button_understand), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        });

                dialog = builder.create();
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;  //設置對話框動畫
                dialog.show();
            }
        }
    }
}
