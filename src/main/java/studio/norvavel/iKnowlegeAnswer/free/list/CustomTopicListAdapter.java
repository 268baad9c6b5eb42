package studio.norvavel.iKnowlegeAnswer.free.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.all.mainProgram_custom_edit;

/**
 * Binds one custom topic per row: the topic ("desc"), its right answer ("answer") and a delete
 * control. The list is kept by reference: the editor changes it and calls notifyDataSetChanged.
 */
public class CustomTopicListAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, String>> items;

    public CustomTopicListAdapter(Context context, List<Map<String, String>> items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return this.items.size();
    }

    public Object getItem(int position) {
        return this.items.get(position);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        View topicRow = view;
        if (topicRow == null) {
            topicRow = LayoutInflater.from(this.context).inflate(R.layout.custom_topic_row, viewGroup, false);
        }
        ((TextView) topicRow.findViewById(R.id.custom_topic_desc)).setText(this.items.get(position).get("desc"));
        ((TextView) topicRow.findViewById(R.id.custom_topic_answer)).setText(this.items.get(position).get("answer"));
        // The editor asks for confirmation, then deletes the row from the table and from the list.
        topicRow.findViewById(R.id.custom_topic_delete).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                ((mainProgram_custom_edit) context).CustomTopicDelete(position);
            }
        });
        return topicRow;
    }
}
