package studio.norvavel.library.item;

import android.graphics.drawable.Drawable;

/** A list entry: its text and an optional drawable shown behind it. */
public class IconItem {

	public CharSequence desc;
	public Drawable iconDrawable;

	@Override
	public String toString() {
		return desc == null ? "" : desc.toString();
	}
}
