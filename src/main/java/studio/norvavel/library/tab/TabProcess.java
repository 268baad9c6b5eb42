package studio.norvavel.library.tab;

import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class TabProcess {

	/**
	 * Sets up tabs given as maps of "tabpageText" (the title), "tabpageView" (the tab header) and
	 * "tabContentView" (its page). The first page shows; a tap on a header shows its page and
	 * hides the others, and the header of the page shown is selected.
	 */
	public static void TabInitial(final List<Map> tabs) {
		for (int i = 0; i < tabs.size(); i++) {
			final int index = i;
			View tabView = (View) tabs.get(i).get("tabpageView");
			if (tabView instanceof TextView)
				((TextView) tabView).setText((CharSequence) tabs.get(i).get("tabpageText"));
			tabView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					showTab(tabs, index);
				}
			});
		}
		showTab(tabs, 0);
	}

	private static void showTab(List<Map> tabs, int index) {
		for (int i = 0; i < tabs.size(); i++) {
			((View) tabs.get(i).get("tabpageView")).setSelected(i == index);
			((View) tabs.get(i).get("tabContentView")).setVisibility(i == index ? View.VISIBLE : View.GONE);
		}
	}
}
