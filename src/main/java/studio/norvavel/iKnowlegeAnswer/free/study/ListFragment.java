/*
 * Shows a description and a list of entries, each stored as "label：address" split at the
 * full-width colon. The row text is the part before the colon, rendered as HTML. Tapping a row
 * opens the part after the colon with baseData.openUrl. The description and entries come from the
 * "listDesc" and "listData" arguments set by StudyFragmentPagerAdapter.
 */
package studio.norvavel.iKnowlegeAnswer.free.study;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.baseData;

public class ListFragment extends Fragment {

    /**
     * Text shown above the list, taken from the "listDesc" argument.
     */
    private String gStudyAdditionDesc;
    /**
     * Raw entries; row positions index straight into this list, because the display list is built
     * from it in the same order.
     */
    private List<String> gStudyAdditionList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 找到對應的 View，並把 View return
        // 你可以把把 View（R.layout.page）視為 MainActivity 中的主要佈局，inflate 只是把它載入並產生 View

        gStudyAdditionDesc = getArguments().getString("listDesc");
        gStudyAdditionList = getArguments().getStringArrayList("listData");

        View view = inflater.inflate(R.layout.study_list_fragment_layout, container, false);

        // 准備好 View 的資料
        createLayoutView(view);

        return view;
    }

    private void createLayoutView(View view) {
        TextView study_list_desc;
        ListView study_list_data;

        // 研讀說明
        study_list_desc = (TextView) view.findViewById(R.id.study_list_desc);
        study_list_desc.setText(gStudyAdditionDesc);

        // 研讀清單
        study_list_data = (ListView) view
                .findViewById(R.id.study_list_data);
        // Only one row can be checked at a time.
        study_list_data.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


        // 跟 ListView 綁定，這樣顯示出來的列表才會是我們選定的
        List<String> list = new ArrayList<String>();
        String dataStr = "";
        // Each entry must contain the full-width colon, since its index ends the substring; for
        // example, "A：B" shows "A".
        for (String b : gStudyAdditionList) {
            // 擷取網址前的文字
            dataStr = b.substring(0, b.indexOf("："));
            list.add(dataStr);
        }

        // 建立 ArrayAdapter 物件
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                TextView text = (TextView) view.findViewById(android.R.id.text1);

                // Color and HTML are applied on every call, because a recycled row view may arrive
                // with old text styling.
                text.setTextColor(Color.BLACK);
                // The plain label from the adapter is parsed again as HTML, so labels may hold
                // markup such as bold tags.
                text.setText(Html.fromHtml(text.getText().toString()));

                return view;
            }
        };

        // 設定清單點選的事件處理
        study_list_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent,
                                    View view, int position, long id) {

                // 擷取網址部分
                String dataStr = gStudyAdditionList.get(position);
                // The +1 skips the colon itself, so "A：B" opens "B".
                dataStr = dataStr.substring(dataStr.indexOf("：") + 1);

                baseData.openUrl(getActivity(), dataStr);
            }
        });

        // 綁定到 ListView
        study_list_data.setAdapter(adapter);

    }

}
