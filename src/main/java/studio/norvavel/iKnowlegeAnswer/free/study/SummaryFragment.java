/*
 * Lists the saved study records for one level and record type. The rows come from the readModeInfo
 * table in the preference database. Each row becomes a map with the keys AnswerRecordAdapter
 * reads. When there are no rows, the list is left without an adapter and a message is shown
 * instead.
 */
package studio.norvavel.iKnowlegeAnswer.free.study;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.baseData;
import studio.norvavel.iKnowlegeAnswer.free.dbPreferenceAdapter;
import studio.norvavel.iKnowlegeAnswer.free.list.AnswerRecordAdapter;

public class SummaryFragment extends Fragment {

    /**
     * Level whose records are listed; matched against game_level_id.
     */
    private String gGameLevelId;
    /**
     * Record type from the pager adapter, "f" or "e"; matched against record_type.
     */
    private String gType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 找到對應的 View，並把 View return
        gGameLevelId = getArguments().getString("gameLevelId");
        gType = getArguments().getString("type");

        View view = inflater.inflate(R.layout.study_summary_fragment_layout, container, false);

        // 准備好 View 的資料
        createLayoutView(view);

        return view;
    }

    private void createLayoutView(View view) {

        // Collects one map per matching row; it stays empty when nothing matches.
        List<Map<String, String>> datas = new ArrayList<Map<String, String>>();

        // 將 Preference 開啟
        dbPreferenceAdapter preference = new dbPreferenceAdapter(getActivity(),
                baseData.gPreferenceDB,null, baseData.gVersion);

        // 取得研讀記錄
        Cursor cursor = preference.select("select * from readModeInfo "
                + "where game_level_id = '" + gGameLevelId + "' "
                + "  and record_type = '" + gType + "'");

        if (cursor.getCount() > 0) {
            // The cursor is positioned on the first row only after the count shows there is one.
            cursor.moveToFirst();
            if (cursor != null) {
                do {
                    // 取得記錄資料
                    Map<String, String> data = new HashMap<String, String>();
                    data.put("recordTime", cursor.getString(cursor
                            .getColumnIndexOrThrow("record_last_time")));
                    data.put("desc", cursor.getString(cursor
                            .getColumnIndexOrThrow("topic_desc")));

                    data.put("descImg", cursor.getString(cursor
                            .getColumnIndexOrThrow("topic_image_file_name")));

                    data.put("type", cursor.getString(cursor
                            .getColumnIndexOrThrow("answer_type")));
                    data.put("answer", cursor.getString(cursor
                            .getColumnIndexOrThrow("answer")));
                    data.put("answerError", cursor.getString(cursor
                            .getColumnIndexOrThrow("answer_error")));
                    data.put("link", cursor.getString(cursor
                            .getColumnIndexOrThrow("answer_link_info")));
                    // Both values are added to every row, beside the columns read from the table.
                    data.put("studyMode", "Y");  // 記錄目前的研讀模式
                    data.put("gameLevelId", gGameLevelId);  // 記錄目前的關卡

                    // 儲存資料到集合物件
                    datas.add(data);

                } while (cursor.moveToNext());
            }
        }

        // The cursor is closed before its database.
        cursor.close();

        preference.close();

        TextView gIsNoErrorText = (TextView) view
                .findViewById(R.id.study_summary_desc);

        // Rows hide the message view and fill the list through an adapter created with true.
        if (datas.size() > 0) {
            gIsNoErrorText.setVisibility(View.GONE);

            // 建立 Adapter
            AnswerRecordAdapter adapter = new AnswerRecordAdapter(getActivity(), datas, true);

            ListView list = view.findViewById(R.id.study_summary_data);
            list.setScrollbarFadingEnabled(false);
            list.setAdapter(adapter);
        } else {
            // With no rows, the message text is shown and the list gets no adapter.
            gIsNoErrorText.setText(getString(R.string.message_study_no_error));
        }
    }
}
