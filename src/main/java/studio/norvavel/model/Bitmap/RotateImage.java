package studio.norvavel.model.Bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class RotateImage {

	/**
	 * Returns a new width x height bitmap of src turned clockwise by degrees about its centre;
	 * corners turned outside the frame are cut off, so every option keeps the same size.
	 */
	public static Bitmap getRotateBitmap(Bitmap src, int width, int height, int degrees) {
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		canvas.rotate(degrees, width / 2f, height / 2f);
		canvas.drawBitmap(src, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
		return result;
	}
}
