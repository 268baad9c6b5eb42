/*
 * Shows a list of IconItem rows in a dialog. The base ArrayAdapter builds each row from the given
 * layout and fills android.R.id.text1. getView then replaces that text with the item's desc when
 * there is one, and sets its iconDrawable as the text view's background.
 */
package studio.norvavel.iKnowlegeAnswer.free.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import studio.norvavel.library.item.IconItem;

public class LevelListDialogAdapter extends ArrayAdapter<IconItem> {

	Context context;
	List<IconItem> items;
	
	public LevelListDialogAdapter(Context context, int layoutId, List<IconItem> items) {
		super(context, layoutId, android.R.id.text1, items);
		this.context = context;
		this.items = items;
	}
	
	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {
		// Calling the base view first keeps ArrayAdapter's view recycling and its default text.
		// The two overrides below only change the row when their field is non-null.
		View v = super.getView(position, convertView, parent);
		TextView tv = (TextView) v.findViewById(android.R.id.text1);
		if(this.items.get(position).desc != null){
			tv.setText(this.items.get(position).desc);
		}
		
		//put the image on the TextView
        if (this.items.get(position).iconDrawable != null){
        	tv.setBackground(this.items.get(position).iconDrawable);
        }
		
		return v;
	}

	
}
