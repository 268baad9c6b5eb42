package studio.norvavel.model.Bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class MirrorImage {

	/**
	 * Returns a new width x height bitmap of src, mirrored left-right when leftRight is set and
	 * top-bottom when topBottom is set; with neither it is an unflipped copy.
	 */
	public static Bitmap getMirrorBitmap(Bitmap src, int width, int height, boolean leftRight, boolean topBottom) {
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.scale(leftRight ? -1 : 1, topBottom ? -1 : 1, width / 2f, height / 2f);
		canvas.drawBitmap(src, 0, 0, null);
		return result;
	}
}
