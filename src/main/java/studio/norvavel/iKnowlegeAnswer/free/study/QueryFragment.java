/*
 * Offers two searches on one text field. The local query button clears the host activity's
 * gStudyQueryResults and calls QueryDataProcess. It then shows the result count on the button and
 * lists the results with AnswerRecordAdapter. The external button appends the percent-encoded text
 * to the "queryUrl" argument and opens it, and it is hidden when that URL is null or empty. Both
 * buttons show an info dialog instead when the field is empty. The host activity must be a
 * mainProgram_general.
 */
package studio.norvavel.iKnowlegeAnswer.free.study;

import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.baseData;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;
import studio.norvavel.iKnowlegeAnswer.free.list.AnswerRecordAdapter;
import studio.norvavel.model.baseModel;

public class QueryFragment extends Fragment {

    /**
     * Base address for the external search; null or empty hides that button in createLayoutView.
     */
    private String gQueryUrl;
    /**
     * Hint for the input field; falls back to a string resource when the argument is null.
     */
    private String gQueryHint;

    private EditText gEditText;

    /**
     * Host activity, cast and cached on the first local query.
     */
    private mainProgram_general gMainProgramObj = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // 找到對應的 View，並把 View return
        // 你可以把把 View（R.layout.page）視為 MainActivity 中的主要佈局，inflate 只是把它載入並產生 View

        gQueryUrl = getArguments().getString("queryUrl");
        gQueryHint = getArguments().getString("queryHint");
        if (gQueryHint == null) {
            gQueryHint = getString(R.string.label_study_query_default_hint);
        }

        View view = inflater.inflate(R.layout.study_query_fragment_layout, container, false);

        // 准備好 View 的資料
        createLayoutView(view);

        return view;
    }

    private void createLayoutView(final View view) {

        // 如果沒有設置網址的話，就隱藏外部查詢按鈕
        if (gQueryUrl == null || gQueryUrl.equals("")) {
            view.findViewById(R.id.query_out_button).setVisibility(View.GONE);
        }

        gEditText = view.findViewById(R.id.query_text);
        gEditText.setHint(gQueryHint);

        View button = view.findViewById(R.id.query_button);

        // 指定點選按鈕後的事件
        button.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                String queryTextStr = gEditText.getText().toString();
                // An empty query shows a themed info dialog and runs nothing.
                if (queryTextStr == null || queryTextStr.equals("")) {
                    baseModel.showDialog(new ContextThemeWrapper(getActivity()
                            , android.R.style.Theme_Holo_Light), getString(R.string.dialog_title_info), getString(R.string.message_study_query_please_input));
                } else {
                    if (gMainProgramObj == null) {
                        // The cast requires the hosting activity to be a mainProgram_general.
                        gMainProgramObj = (mainProgram_general) getActivity();
                    }

                    if (gMainProgramObj.gStudyQueryResults == null) {
                        gMainProgramObj.gStudyQueryResults = new ArrayList<>();
                    }
                    // Clearing first keeps results of an earlier query out of the new count and
                    // list.
                    gMainProgramObj.gStudyQueryResults.clear();

                    // The count label and list below read gStudyQueryResults after this call
                    // returns.
                    gMainProgramObj.QueryDataProcess(queryTextStr);

                    TextView button = view.findViewById(R.id.query_button);
                    // The button label is formatted with the number of results and rendered as
                    // HTML.
                    button.setText(Html.fromHtml(getString(R.string.label_study_query_cnt_button, gMainProgramObj.gStudyQueryResults.size())));

                    // 建立 Adapter
                    AnswerRecordAdapter adapter = new AnswerRecordAdapter(getActivity(), gMainProgramObj.gStudyQueryResults, false);

                    // A new adapter is set on every query, so the list always shows the latest
                    // results.
                    ListView list = view.findViewById(R.id.study_summary_data);
                    list.setScrollbarFadingEnabled(false);
                    list.setAdapter(adapter);

                }
            }
        });

        View button2 = view.findViewById(R.id.query_out_button);

        // 指定點選按鈕後的事件
        button2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                String queryTextStr = gEditText.getText().toString();
                if (queryTextStr == null || queryTextStr.equals("")) {
                    baseModel.showDialog(new ContextThemeWrapper(getActivity()
                            , android.R.style.Theme_Holo_Light), getString(R.string.dialog_title_info), getString(R.string.message_study_query_please_input));
                } else {
                    // The query text is percent-encoded and appended. For example, a base
                    // ending in "q=" plus "cat" gives "q=cat".
                    baseData.openUrl(getActivity(), gQueryUrl + Uri.encode(queryTextStr));
                }
            }
        });
    }
}
