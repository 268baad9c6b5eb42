/*
 * Lets the user list, add, edit, copy and delete the custom quiz topics stored in the
 * customTopicInfo table. onCreate reads launch extras into baseData and fields, sets a full-screen
 * portrait window, then initial() loads sounds, sets the layout and calls restart, which reloads
 * gAnswerList from the database and binds it to the list. gAnswerList mirrors each row's id, text
 * and right answer, and gTopicIndexInListView, -1 for a new topic, tells the shared edit dialog
 * and SaveCustomTopic which row to act on. Saves and deletes write the database first, then update
 * gAnswerList and notify the list adapter instead of re-querying.
 */
package studio.norvavel.iKnowlegeAnswer.free.all;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.baseData;
import studio.norvavel.iKnowlegeAnswer.free.dbPreferenceAdapter;
import studio.norvavel.iKnowlegeAnswer.free.list.CustomTopicListAdapter;
import studio.norvavel.library.dialog.CommonDialog;
import studio.norvavel.library.effect.SnowEffect;
import studio.norvavel.library.effect.flower.SakuraEffect;
import studio.norvavel.library.music.MyMusic;
import studio.norvavel.model.baseModel;

public class mainProgram_custom_edit extends Activity {

    /**
     * Pixels per dp, set in getDefault; for example 3.0 on a 480-dpi screen.
     */
    private float px = 1;

    /**
     * Usable portrait area, computed in getDefault from screen size minus cutout, title, ad and
     * bottom navigator heights.
     */
    private int gAvailableWidth = 0;
    private int gAvailableHeight = 0;

    private int gScreenWidth = 0;
    private int gScreenHeight = 0;
    private int gTitleHeight = 0;
    private int gAdMobHeight = 0;

    /**
     * Maximum number of streams the SoundPool plays at once.
     */
    private static final int SOUND_COUNT=2;

    private int gBackgroundType=1;
    /**
     * Slot 0 is always overwritten in getDefault from the launch extras, so the initializer values
     * never survive it; a missing extra yields 200 and 1.
     */
    private final int[] gBackgroundAlpha={180};
    private final int[] gBackgroundAlphaMarkColor={1};

    private SnowEffect se = null;
    private SakuraEffect sakuraView = null;
    private int gSnowEnable = 0;

    private int gSwitchAnimator = 1;
    private SoundPool soundPool;
    /**
     * Key 0 holds the click sound id and key 1 the screen-switch sound id returned by
     * SoundPool.load.
     */
    private HashMap<Integer, Integer> soundPoolMap;

    private int gAdsCoverType = 0;

    /**
     * Holo Light themed context used for every dialog and for inflating the edit layout.
     */
    private ContextThemeWrapper cts = new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light);

    /**
     * When true, onStop leaves the background music playing.
     */
    protected boolean gSwitchToOtherActivity = false;

    private int gSoundEnable=1;


    /**
     * Each map holds "id", "desc" and "answer"; list position equals the index here, which the
     * edit and delete code relies on.
     */
    private List<Map<String, String>> gAnswerList = new ArrayList<>();

    /**
     * Most recently shown edit or delete dialog; SaveCustomTopic dismisses through it.
     */
    private AlertDialog ad = null;
    /**
     * Position of the topic being edited, or -1 when the dialog creates a new topic.
     */
    private int gTopicIndexInListView;

    /**
     * Edit layout inflated by CustomTopicEdit and read back by SaveCustomTopic.
     */
    private View gDialogView = null;

    /**
     * Records the last choice made in the exit dialog: false after returning, true after choosing
     * to keep editing.
     */
    private boolean[] gAskCloseFlag = {true};


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // getDefault runs before any view work because it fills baseData (including the database
        // name) that later steps use.
        getDefault();
        readPreference();

        Window window = this.getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Drawing into the display cutout is only available from API 28.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
        }
        // The title feature must be requested before initial() calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        initial();

    }

    @Override
    protected void onStart(){
        // Resumes the shared background music player when the screen becomes visible.
        if (MyMusic.mp != null) {
            MyMusic.mp.start();
        }
        super.onStart();
    }

    @Override
    protected void onStop(){
        // Music pauses only when the app leaves for something other than another of its own
        // screens.
        if (!gSwitchToOtherActivity) {
            if (MyMusic.mp != null) {
                if (MyMusic.mp.isPlaying()) {
                    MyMusic.mp.pause();
                }
            }
        }
        super.onStop();
    }

    @Override
    public void onBackPressed() {

        // Back asks whether to leave or keep editing instead of closing at once.
        AppWillBeToOthersForSimple(getString(R.string.message_choose_return_or_edit));

    }

    @Override
    public void finish() {

        // The sound and transition run after super.finish(); the transition call is honoured right
        // after finish().
        super.finish();

        if (gSoundEnable == 1) {
            soundPool.play(soundPoolMap.get(1), 1, 1, 0, 0, 1);
        }

        // 1 selects zoom-fade, 2 selects slide; any other value, including the default extra 0,
        // keeps the system transition.
        if (gSwitchAnimator == 1) {
            overridePendingTransition(R.anim.no_animation, R.anim.scale_zoom_alpha_out);
        } else if (gSwitchAnimator == 2) {    //slide
            overridePendingTransition(R.anim.no_animation, R.anim.slide_right_alpha_out);
        }

    }


    @Override
    protected void onDestroy() {
        // The null checks let this run when the effects were never created.
        if (se!=null) {
            se.setSnowDisabled();
        }
        if (sakuraView!=null) {
            sakuraView.setSakuraDisabled();
        }
        if (soundPool!=null) {
            soundPool.autoPause();
            soundPool.release();
        }
        System.gc();
        super.onDestroy();
    }

    //
    //询问是返回关卡选择还是继续编辑
    //
    private void AppWillBeToOthersForSimple(String gStr) {

        // Returning sets gSwitchToOtherActivity before finish() so onStop keeps the music playing;
        // continuing only closes the dialog.
        AlertDialog.Builder exitbuilder = new AlertDialog.Builder(cts)
                .setTitle(getString(R.string.message_choose_return_or_continue))
                .setPositiveButton(getString(R.string.label_return_to_level_selector),
                        new DialogInterface.OnClickListener ()
                        {
                            public void onClick(DialogInterface dialog, int which){
                                gAskCloseFlag[0] = false;

                                gSwitchToOtherActivity =true;
                                finish();
                            }
                        })
                .setNegativeButton(getString(R.string.label_continue_edit_topic), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog,
                                        int which) {
                        gAskCloseFlag[0] = true;
                        return;
                    }
                });
        // The message is added only for a non-null, non-empty string, rendered as HTML.
        if (gStr != null) {
            if (!gStr.equals("")) {
                exitbuilder.setMessage(Html.fromHtml(gStr));
            }
        }
        AlertDialog exitad = exitbuilder.create();
        exitad.getWindow().setDimAmount((float) 0.75);
        exitad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        exitad.show();
    }


    private void initial() {

        // Sounds load before the view, and restart runs last because it needs the list view from
        // the custom_list layout.
        initialData();

        initialView();

        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        restart(true);

    }

    private void initialData() {

        // The guard creates the pool once; each load returns the id later passed to play.
        if (soundPool == null) {
            soundPool = new SoundPool(SOUND_COUNT, AudioManager.STREAM_MUSIC, 0);
            soundPoolMap = new HashMap<>();
            soundPoolMap.put(0, soundPool.load(this, R.raw.button_click, 1));
            soundPoolMap.put(1, soundPool.load(this, R.raw.switch_activity, 1));
        }

    }

    private void initialView() {

        setContentView(R.layout.custom_list);

        ImageView gImageNewTopic = findViewById(R.id.custom_topic_new);
        gImageNewTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 makes the shared dialog open empty and save as a new topic.
                gTopicIndexInListView = -1;
                CustomTopicEdit();
            }
        });

    }

    private void restart(boolean boolNeedNewGame) {

        /**读取自定义题目**/
        readCustomTopic();

        // A new adapter over the same gAnswerList each call; later changes to that list reach the
        // view through notifyDataSetChanged.
        CustomTopicListAdapter gCustomTopicListAdapter = new CustomTopicListAdapter(this, gAnswerList);

        ListView listView = (ListView) findViewById(R.id.custom_summary_data);
        listView.setAdapter(gCustomTopicListAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//触摸列表子项时
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                gTopicIndexInListView = position;
                CustomTopicEdit();

            }
        });

        // With no stored topics, the new-topic dialog opens straight away.
        if (gAnswerList.size() == 0) {
            gTopicIndexInListView = -1;
            CustomTopicEdit();
        }

    }

    private void readCustomTopic() {
        // Clearing first keeps repeated calls from duplicating entries.
        gAnswerList.clear();

        dbPreferenceAdapter gDollyOneDBAdapter = new dbPreferenceAdapter(this,baseData.gPreferenceDB,null,baseData.gVersion);
        // Only three columns are listed; the wrong answers are fetched per topic when its dialog
        // opens.
        String sql = "select topic_id, topic_text, answer_right from customTopicInfo";
        Cursor cur=gDollyOneDBAdapter.select(sql);
        if (cur!=null) {
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                do {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", cur.getString(cur.getColumnIndexOrThrow("topic_id")));
                    map.put("desc",cur.getString(cur.getColumnIndexOrThrow("topic_text")));
                    map.put("answer", cur.getString(cur.getColumnIndexOrThrow("answer_right")));
                    gAnswerList.add(map);
                } while (cur.moveToNext());
            }
        }
        cur.close();
        gDollyOneDBAdapter.close();
    }

    private void CustomTopicEdit() {

        String gAnswerError1 = null;
        String gAnswerError2 = null;
        String gAnswerError3 = null;

        LayoutInflater factory = LayoutInflater.from(cts);
        // A fresh view each call, so a new topic starts with empty fields.
        gDialogView = factory.inflate(R.layout.custom_edit , null);

        EditText gNewTopic = gDialogView.findViewById(R.id.topic_edit);
        gNewTopic.requestFocus();

        if (gTopicIndexInListView != -1) {

            dbPreferenceAdapter gDollyOneDBAdapter = new dbPreferenceAdapter(this,baseData.gPreferenceDB,null,baseData.gVersion);
            // Looks up the wrong answers by the id stored in the selected row's map.
            String sql = "select answer_error1, answer_error2, answer_error3 from customTopicInfo where topic_id = '" + gAnswerList.get(gTopicIndexInListView).get("id") + "'";
            Cursor cur=gDollyOneDBAdapter.select(sql);
            if (cur!=null) {
                if (cur.getCount() > 0) {
                    cur.moveToFirst();
                    do {
                        gAnswerError1 = cur.getString(cur.getColumnIndexOrThrow("answer_error1"));
                        gAnswerError2 = cur.getString(cur.getColumnIndexOrThrow("answer_error2"));
                        gAnswerError3 = cur.getString(cur.getColumnIndexOrThrow("answer_error3"));
                    } while (cur.moveToNext());
                }
            }
            cur.close();
            gDollyOneDBAdapter.close();

            gNewTopic.setText(gAnswerList.get(gTopicIndexInListView).get("desc"));

            EditText gAnswerRightEdit = gDialogView.findViewById(R.id.answer_right_edit);
            gAnswerRightEdit.setText(gAnswerList.get(gTopicIndexInListView).get("answer"));

            EditText gAnswerError1Edit = gDialogView.findViewById(R.id.answer_error1_edit);
            gAnswerError1Edit.setText(gAnswerError1);

            EditText gAnswerError2Edit = gDialogView.findViewById(R.id.answer_error2_edit);
            gAnswerError2Edit.setText(gAnswerError2);

            EditText gAnswerError3Edit = gDialogView.findViewById(R.id.answer_error3_edit);
            gAnswerError3Edit.setText(gAnswerError3);
        }

        AlertDialog.Builder gDialogBuilderConfig = new AlertDialog.Builder(cts)
                .setTitle(getString(R.string.label_custom_topic))
                .setView(gDialogView)
                .setPositiveButton(getString(R.string.label_custom_save), new DialogInterface.OnClickListener() {
                    // No-op listeners only create the buttons; their real handlers are attached
                    // after show().
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });

        // "Save as" is offered only when an existing topic is open.
        if (gTopicIndexInListView != -1) {
            gDialogBuilderConfig.setNeutralButton(getString(R.string.label_custom_save_as), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {}
            });
        }

        ad = gDialogBuilderConfig.create();
        ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        ad.show();

        // Setting the view listener after show() replaces the default handling that would close
        // the dialog on any click, so the dialog closes only when SaveCustomTopic succeeds.
        ad.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SaveCustomTopic();
            }
        });
        ad.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the index makes SaveCustomTopic insert a new row and leave the edited
                // topic unchanged. A refused save keeps the dialog open on the edited topic.
                int gEditedIndex = gTopicIndexInListView;
                gTopicIndexInListView = -1;
                SaveCustomTopic();
                // For example, copying the topic at position 2 appends a new last row and leaves
                // the index at -1 once the dialog has closed.
                if (ad.isShowing()) gTopicIndexInListView = gEditedIndex;
            }
        });

    }

    /**
     * Public entry that stores the index and asks for confirmation, naming the topic text.
     */
    public void CustomTopicDelete(int gIndex) {

        gTopicIndexInListView = gIndex;

        AlertDialog.Builder gDialogBuilderConfig = new AlertDialog.Builder(cts)
                .setTitle(getString(R.string.label_custom_del))
                .setMessage(getString(R.string.message_custom_delete_confirm, gAnswerList.get(gIndex).get("desc")))
                .setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {

                        dbPreferenceAdapter gPreferenceDBAdapter = new dbPreferenceAdapter(cts,baseData.gPreferenceDB,null,baseData.gVersion);
                        // The where clause compares topic_id with the unquoted id taken from the
                        // row's map.
                        gPreferenceDBAdapter.deleteCustomTopic("topic_id = " + gAnswerList.get(gTopicIndexInListView).get("id"));
                        gPreferenceDBAdapter.close();

                        // Removing at the index shifts later entries down by one, matching the
                        // list view after the notify.
                        gAnswerList.remove(gTopicIndexInListView);
                        BaseAdapter gTabNamesAdapter = (BaseAdapter)((ListView)findViewById(R.id.custom_summary_data)).getAdapter();
                        gTabNamesAdapter.notifyDataSetChanged();

                    }
                })
                .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                });

        ad = gDialogBuilderConfig.create();

        ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
        ad.show();

        // Runs after show(), since the dialog's buttons exist only once it has been shown.
        CommonDialog.setDialogButtonImage(cts, ad);

    }

    private void SaveCustomTopic() {

        String gTopic;
        String gAnswerRight;
        String gAnswerError1;
        String gAnswerError2;
        String gAnswerError3;

        // A null Editable is treated as an empty string, here and for the four fields below.
        Editable gNewTopic = ((EditText)gDialogView.findViewById(R.id.topic_edit)).getText();
        if (gNewTopic != null) {
            gTopic = gNewTopic.toString();
        } else {
            gTopic = "";
        }

        Editable gNewAnswerRight = ((EditText)gDialogView.findViewById(R.id.answer_right_edit)).getText();
        if (gNewAnswerRight != null) {
            gAnswerRight = gNewAnswerRight.toString();
        } else {
            gAnswerRight = "";
        }

        Editable gNewAnswerError1 = ((EditText)gDialogView.findViewById(R.id.answer_error1_edit)).getText();
        if (gNewAnswerError1 != null) {
            gAnswerError1 = gNewAnswerError1.toString();
        } else {
            gAnswerError1 = "";
        }

        Editable gNewAnswerError2 = ((EditText)gDialogView.findViewById(R.id.answer_error2_edit)).getText();
        if (gNewAnswerError2 != null) {
            gAnswerError2 = gNewAnswerError2.toString();
        } else {
            gAnswerError2 = "";
        }

        Editable gNewAnswerError3 = ((EditText)gDialogView.findViewById(R.id.answer_error3_edit)).getText();
        if (gNewAnswerError3 != null) {
            gAnswerError3 = gNewAnswerError3.toString();
        } else {
            gAnswerError3 = "";
        }

        // All five fields must hold text after trimming; "  " counts as empty.
        if (!gTopic.trim().equals("") && !gAnswerRight.trim().equals("") && !gAnswerError1.trim().equals("") && !gAnswerError2.trim().equals("") && !gAnswerError3.trim().equals("")) {

            dbPreferenceAdapter gPreferenceDBAdapter = new dbPreferenceAdapter(this,baseData.gPreferenceDB,null,baseData.gVersion);

            if (gTopicIndexInListView == -1) {
                int gMaxTopicID = -1;
                // The new id is one above the current maximum; for example ids 1, 4 and 7 give 8.
                Cursor cur = gPreferenceDBAdapter.select("select max(topic_id) as max_topic_id from customTopicInfo");
                if (cur != null) {
                    if (cur.getCount() > 0) {
                        cur.moveToFirst();
                        do {
                            gMaxTopicID = cur.getInt(cur.getColumnIndexOrThrow("max_topic_id"));
                        } while (cur.moveToNext());
                    }
                }
                cur.close();

                gMaxTopicID++;
                // The row is inserted first, then a map with the same id is appended so later
                // edits and deletes can find it.
                gPreferenceDBAdapter.insertCustomTopic(gMaxTopicID, gTopic, gAnswerRight, gAnswerError1, gAnswerError2, gAnswerError3);
                Map<String, String> inputMap = new HashMap<>();
                inputMap.put("id", gMaxTopicID + "");
                inputMap.put("desc", gTopic);
                inputMap.put("answer", gAnswerRight);
                gAnswerList.add(inputMap);

            } else {
                // Updates the row by id, then changes the cached map in place so its list position
                // stays the same.
                gPreferenceDBAdapter.updateCustomTopic("topic_id = " + gAnswerList.get(gTopicIndexInListView).get("id"), gTopic, gAnswerRight, gAnswerError1, gAnswerError2, gAnswerError3);
                gAnswerList.get(gTopicIndexInListView).put("desc", gTopic);
                gAnswerList.get(gTopicIndexInListView).put("answer", gAnswerRight);
            }

            gPreferenceDBAdapter.close();

            // Dismissed only after a successful write; a refused save leaves the dialog open
            // behind the notice below.
            ad.dismiss();

            BaseAdapter gTabNamesAdapter = (BaseAdapter)((ListView)findViewById(R.id.custom_summary_data)).getAdapter();
            gTabNamesAdapter.notifyDataSetChanged();

        } else {
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), getString(R.string.message_custom_input_full));
        }
    }

    private void getDefault(){

        if (baseData.gPreferenceDB == null ) {

            // Launch extras fill baseData only while gPreferenceDB is null, so a later launch
            // keeps the values already loaded; music starts only in that case.
            baseData.gAppName = getIntent().getStringExtra("gAppName");
            baseData.gVersion = getIntent().getIntExtra("gVersion",1);
            baseData.gPreferenceDB = getIntent().getStringExtra("gPreferenceDB");

            baseData.gAppTestMode = getIntent().getBooleanExtra("gAppTestMode",false);
            baseData.gAppPayment =  getIntent().getBooleanExtra("gAppPayment",false);
            baseData.gAdMobKeyword = getIntent().getStringExtra("gAdMobKeyword");
            baseData.gAdMobKeywordDate =  getIntent().getStringExtra("gAdMobKeywordDate");
            baseData.gAdMobNotShowScore =  getIntent().getIntExtra("gAdMobNotShowScore",-1);
            baseData.gPaymentPackageName =  getIntent().getStringExtra("gPaymentPackageName");
            baseData.gMusicType = getIntent().getIntExtra("gMusicType",0) ;

            MyMusic.playMusic(this.getBaseContext(),baseData.gMusicType);

        }

        px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, (float) 1,
                this.getResources().getDisplayMetrics()
        );

        gTitleHeight = 0;

        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        gScreenWidth = dm.widthPixels;
        gScreenHeight = dm.heightPixels;
        int gScreenWidthTemp = 0;
        // Width is made the shorter side; for example 1920x1080 becomes width 1080, height 1920.
        if (gScreenWidth > gScreenHeight) {
            gScreenWidthTemp = gScreenWidth;
            gScreenWidth = gScreenHeight;
            gScreenHeight = gScreenWidthTemp;
        }

        gAdMobHeight=0;

        gAvailableWidth = gScreenWidth;
        // For example 1920 - 80 cutout - 0 title - 0 ad - 120 bottom navigator = 1720; on API 35
        // and above with a cutout the title term is skipped.
        gAvailableHeight = gScreenHeight - baseModel.gCutoutHeight - ((Build.VERSION.SDK_INT >= 35 && baseModel.gCutoutHeight > 0)?0:gTitleHeight) - gAdMobHeight - baseModel.gBottomNavigatorHeight;

        gSnowEnable = getIntent().getIntExtra("snowEnable", 0);
        // Sounds are off unless the caller passes 1, because the default extra is 0.
        gSoundEnable = getIntent().getIntExtra("soundEnable", 0);

        gBackgroundType = getIntent().getIntExtra("backgroundType", 1);
        gBackgroundAlpha[0] = getIntent().getIntExtra("backgroundAlpha", 200);
        gBackgroundAlphaMarkColor[0] = getIntent().getIntExtra("backgroundAlphaMarkColor", 1);

        gSwitchAnimator = getIntent().getIntExtra("switchAnimator", 0);

        gAdsCoverType = getIntent().getIntExtra("coverAdsType", 0);

    }

    private void readPreference() {

    }


}
