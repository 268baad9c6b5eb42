/*
 * Paints an activity's background as black, white, a bundled picture, or the device wallpaper seen
 * through a translucent black or white layer. It also offers a dialog that tunes that layer as the
 * user moves the controls. The layer settings live in one-element arrays, alpha and markColor, so
 * the dialog's listeners write new values back where the caller reads them. Each dialog change
 * calls changeBackgroundType with type 1, which rebuilds the window and the layer from those
 * arrays. Any other type first restores the theme's window background, so leaving type 1 hides the
 * wallpaper again.
 */
package studio.norvavel.libraryDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import studio.norvavel.library.R;

public class WallpaperProcess {

	// Pictures of stored types 3..16, in that order.
	private static final int[] gPictures = {
			R.drawable.library_wallpaper_012, R.drawable.library_wallpaper_013, R.drawable.library_wallpaper_014,
			R.drawable.library_wallpaper_015, R.drawable.library_wallpaper_001, R.drawable.library_wallpaper_002,
			R.drawable.library_wallpaper_003, R.drawable.library_wallpaper_004, R.drawable.library_wallpaper_005,
			R.drawable.library_wallpaper_006, R.drawable.library_wallpaper_007, R.drawable.library_wallpaper_009,
			R.drawable.library_wallpaper_010, R.drawable.library_wallpaper_011 };

	/**
	 * Paints target's background for a stored type: 0 black; 1 the device wallpaper under a
	 * layer of alpha[0] (0-255) in black (markColor[0] 0) or white (otherwise); 2 white; 3..16
	 * a picture.
	 */
	public static void changeBackgroundType(Activity activity, View target, int type, int[] alpha, int[] markColor,
			boolean needBeautyPhoto, boolean b) {
		// Type 1 makes the window transparent and has the system draw the wallpaper behind it, so
		// target carries only the tinted layer on top.
		if (type == 1) {
			activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
			// A markColor of 0 gives black and any other value gives white. For example, alpha[0]
			// 128 with markColor[0] 1 paints argb(128, 255, 255, 255), a half-clear white veil.
			int c = markColor[0] == 0 ? 0 : 255;
			target.setBackgroundColor(Color.argb(alpha[0], c, c, c));
			// Returning here keeps the type-1 window setup from being undone by the reset below.
			return;
		}
		// Back to the theme's own window ground with the wallpaper hidden.
		TypedArray theme = activity.obtainStyledAttributes(new int[] { android.R.attr.windowBackground });
		// The theme's windowBackground drawable replaces the transparent one that type 1 put in.
		activity.getWindow().setBackgroundDrawable(theme.getDrawable(0));
		// The TypedArray is recycled as soon as its one drawable has been read.
		theme.recycle();
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER);
		// Types 3..16 index gPictures at type - 3, so type 7 gives index 4, library_wallpaper_001.
		// The type must lie in 0..16 for the lookup to stay inside the table.
		if (type == 0)
			target.setBackgroundColor(Color.BLACK);
		else if (type == 2)
			target.setBackgroundColor(Color.WHITE);
		else
			target.setBackgroundResource(gPictures[type - 3]);
	}

	/**
	 * A dialog to set the wallpaper layer of type 1: a slider for alpha[0] and a choice of black
	 * or white for markColor[0]. Each change is written into the arrays and shown on target at once.
	 */
	public static void openAlphaDialog(final Activity activity, final View target, final int[] alpha,
			final int[] markColor, final boolean needBeautyPhoto, final boolean b) {
		// 16 dp is turned into px with the screen density, so the padding looks the same on every
		// screen.
		int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
		LinearLayout content = new LinearLayout(activity);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setPadding(pad, pad, pad, pad);

		final TextView level = new TextView(activity);
		level.setText(activity.getString(R.string.library_alpha_level, alpha[0]));
		content.addView(level);
		SeekBar bar = new SeekBar(activity);
		// A maximum of 255 matches the 0-255 alpha range that Color.argb takes.
		bar.setMax(255);
		// The start value is set before any listener is attached, so it does not trigger a redraw.
		bar.setProgress(alpha[0]);
		content.addView(bar);

		RadioGroup colors = new RadioGroup(activity);
		colors.setOrientation(RadioGroup.HORIZONTAL);
		RadioButton black = new RadioButton(activity);
		// Generated ids let the RadioGroup check a button and report which one was picked.
		black.setId(View.generateViewId());
		black.setText(R.string.library_alpha_mark_black);
		RadioButton white = new RadioButton(activity);
		white.setId(View.generateViewId());
		white.setText(R.string.library_alpha_mark_white);
		colors.addView(black);
		colors.addView(white);
		// The button is checked before the change listener exists, so opening the dialog leaves
		// markColor and the background as they were.
		colors.check(markColor[0] == 0 ? black.getId() : white.getId());
		content.addView(colors);

		// The id is copied into a final local so the listener below can compare against it.
		final int blackId = black.getId();
		bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Writing into the caller's array keeps the chosen alpha after the dialog closes.
				alpha[0] = progress;
				level.setText(activity.getString(R.string.library_alpha_level, progress));
				changeBackgroundType(activity, target, 1, alpha, markColor, needBeautyPhoto, b);
			}

			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		colors.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The black button maps to 0 and the white button maps to 1, the same rule that
				// changeBackgroundType reads.
				markColor[0] = checkedId == blackId ? 0 : 1;
				changeBackgroundType(activity, target, 1, alpha, markColor, needBeautyPhoto, b);
			}
		});

		// OK only closes the dialog, because every change has already been applied; nothing is
		// reverted.
		new AlertDialog.Builder(activity)
				.setTitle(R.string.library_alpha_title)
				.setView(content)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}
}
