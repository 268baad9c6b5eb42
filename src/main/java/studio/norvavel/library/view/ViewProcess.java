package studio.norvavel.library.view;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.RelativeLayout;

public class ViewProcess {

	private static final Handler gHandler = new Handler(Looper.getMainLooper());

	/** RelativeLayout params of width x height placed at left margin x and top margin y. */
	public static RelativeLayout.LayoutParams setRelativeLayoutParams(int width, int height, int x, int y) {
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
		lp.leftMargin = x;
		lp.topMargin = y;
		return lp;
	}

	/** As above, and a rule verb above 0 (e.g. RelativeLayout.ALIGN_PARENT_TOP) is added too. */
	public static RelativeLayout.LayoutParams setRelativeLayoutParams(int width, int height, int x, int y, int rule) {
		RelativeLayout.LayoutParams lp = setRelativeLayoutParams(width, height, x, y);
		if (rule > 0)
			lp.addRule(rule);
		return lp;
	}

	/**
	 * Shows view on top at (x, y) with the given size and hides it after delay ms. The hide is
	 * queued now, ahead of anything the caller queues for the same moment; a new call for the same
	 * view replaces an earlier pending hide.
	 */
	public static void viewShowAndAutoHide(final View view, int width, int height, int x, int y, int delay) {
		view.setLayoutParams(setRelativeLayoutParams(width, height, x, y));
		view.setVisibility(View.VISIBLE);
		view.bringToFront();
		gHandler.removeCallbacksAndMessages(view);
		gHandler.postAtTime(new Runnable() {
			public void run() {
				view.setVisibility(View.INVISIBLE);
			}
		}, view, SystemClock.uptimeMillis() + delay);
	}
}
