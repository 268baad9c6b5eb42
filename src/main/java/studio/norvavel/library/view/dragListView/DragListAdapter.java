package studio.norvavel.library.view.dragListView;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Rows of a DragListView: each item is a map with "id" (a number) and "text". Dragging in the
 * list reorders this adapter's list.
 */
public class DragListAdapter extends BaseAdapter {

	private final Context gContext;
	private final int gTextSize;
	private final int gBackgroundRes;
	private final List<Map> gItems;

	/** textSize in px; backgroundRes is each row's drawable, none when not above 0. */
	public DragListAdapter(Context context, int textSize, int backgroundRes, List<Map> items) {
		gContext = context;
		gTextSize = textSize;
		gBackgroundRes = backgroundRes;
		gItems = items;
	}

	@Override
	public int getCount() {
		return gItems.size();
	}

	@Override
	public Map getItem(int position) {
		return gItems.get(position);
	}

	/** The item's own "id", not its position. */
	@Override
	public long getItemId(int position) {
		return ((Number) gItems.get(position).get("id")).longValue();
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv = (TextView) convertView;
		if (tv == null) {
			tv = new TextView(gContext);
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, gTextSize);
			tv.setTextColor(Color.BLACK);
			tv.setGravity(Gravity.CENTER);
			tv.setPadding(gTextSize / 2, gTextSize / 3, gTextSize / 2, gTextSize / 3);
			if (gBackgroundRes > 0)
				tv.setBackgroundResource(gBackgroundRes);
		}
		tv.setText(String.valueOf(gItems.get(position).get("text")));
		return tv;
	}

	/** Moves the item at from to position to, shifting the ones between. */
	void moveItem(int from, int to) {
		gItems.add(to, gItems.remove(from));
		notifyDataSetChanged();
	}
}
