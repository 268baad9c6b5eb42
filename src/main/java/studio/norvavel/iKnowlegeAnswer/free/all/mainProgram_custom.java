/*
 * Builds the quiz data for a custom topic set from the customTopicInfo table and runs it through
 * the inherited answer-list game flow. initialData counts the stored topics, sizes gDatas to that
 * count, then fills one six-field row per topic. restart reads gDatas.length, so it relies on
 * initialData having filled gDatas; with no topics it shows a notice that ends the game instead of
 * starting one. GetStudyDatas supplies a single study tab before deferring to the inherited
 * version.
 */
package studio.norvavel.iKnowlegeAnswer.free.all;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.baseData;
import studio.norvavel.iKnowlegeAnswer.free.dbPreferenceAdapter;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

public class mainProgram_custom extends mainProgram_general_answerList {

    @Override
    public void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);

    }

    @Override
    public void initialData() {
        // The inherited loader runs first, so any gDatas it sets up is overwritten by the array
        // assigned below.
        super.initialData();

        dbPreferenceAdapter gPreferenceDBAdapter = new dbPreferenceAdapter(this,baseData.gPreferenceDB,null,baseData.gVersion);

        /**获得自定义题目的数量**/
        int c = 0;
        // count(*) yields a single row, so the loop body runs once; if the cursor is null, c stays
        // 0 and gDatas gets no rows.
        Cursor cur = gPreferenceDBAdapter.select("select count(*) as topic_cnt from customTopicInfo");
        if (cur != null) {
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                do {
                    c = cur.getInt(cur.getColumnIndexOrThrow("topic_cnt"));
                } while (cur.moveToNext());
            }
        }
        cur.close();

        // For example, 3 stored topics give a 3 x 6 array.
        gDatas = new String[c][6];    //数据最多只取六个   0-题号   1-问题   2-正确答案   3-错误答案   4-错误题号    5-错误计数

        /**读取题库**/
        c = -1;
        cur = gPreferenceDBAdapter.select("select * from customTopicInfo");
        if (cur != null) {
            if (cur.getCount() > 0) {
                cur.moveToFirst();
                do {
                    c++;
                    // Fields 0 and 4 start empty and the error count in field 5 starts at "0".
                    gDatas[c][0] = "";
                    gDatas[c][1] = cur.getString(cur.getColumnIndexOrThrow("topic_text"));
                    gDatas[c][2] = cur.getString(cur.getColumnIndexOrThrow("answer_right"));
                    // For example, wrong answers "A", "B" and "C" are stored together in one field
                    // as "A、B、C".
                    gDatas[c][3] = cur.getString(cur.getColumnIndexOrThrow("answer_error1"))+"、"+cur.getString(cur.getColumnIndexOrThrow("answer_error2"))+"、"+cur.getString(cur.getColumnIndexOrThrow("answer_error3"));
                    gDatas[c][4] = "";
                    gDatas[c][5] = "0";  //数据最多只取六个   0-题号   1-问题   2-正确答案   3-错误答案   4-错误题号    5-错误计数

                } while (cur.moveToNext());
            }
        }
        cur.close();

        gPreferenceDBAdapter.close();

    }

    @Override
    public void restart(boolean boolNeedNewGame,boolean gEnableNextGame) {

        // Length 0 means the count query found no custom topics.
        if (gDatas.length == 0) {

            {
                // A blank view with a semi-transparent white background (alpha 0xa0) replaces the
                // game layout behind the dialog.
                TextView mTextView = new TextView(cts);
                mTextView.setBackgroundColor(0xa0ffffff);
                setContentView(mTextView);
            }

            AlertDialog ad = new AlertDialog.Builder(cts)
                    .setTitle(getString(R.string.dialog_title_info))
                    .setMessage(Html.fromHtml(getString(R.string.message_custom_no_topic)))
                    .setPositiveButton(getString(R.string.button_understand),new DialogInterface.OnClickListener () {
                        // Confirming and cancelling the dialog both lead to the same gameOver
                        // call.
                        public void onClick(DialogInterface di, int which){
                            gameOver(mainProgram_custom.this,false,true);
                        }
                    })
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {//监听取消dialog的动作
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            gameOver(mainProgram_custom.this,false,true);
                        }
                    })
                    .create();
            ad.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_Default;
            ad.show();
        } else {
            // With at least one topic, the normal restart runs unchanged.
            super.restart(boolNeedNewGame,gEnableNextGame);
        }
    }

    @Override
    public void GetStudyDatas() {

        // A single tab with key "0" (label meaning "all"), set before the call to super so it is
        // in place when the inherited GetStudyDatas runs.
        gStudyTabNames = new String[][] {
                { "0", "全部"}
        };

        super.GetStudyDatas();
    }

}
