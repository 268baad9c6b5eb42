package studio.norvavel.library.effect;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A burst of copies of a bitmap flying out and fading from the centre of the area at (x, y) of
 * width x height: rings circles of 8 copies, the outer ones further, at speed times the base
 * reach of 40 dp per ring. It plays once (or again and again with repeat) while attached.
 */
public class FireworkLayout extends View {

	private static final int PER_RING = 8;
	private final float gCenterX, gCenterY, gReach;
	private final boolean gRepeat;
	private final int gRings;
	private final Bitmap gBitmap;
	private final Paint gPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private ValueAnimator gAnimator;
	private float gProgress = 0;

	public FireworkLayout(Context context, int x, int y, int width, int height, boolean repeat, int rings,
			int speed, Bitmap bitmap) {
		super(context);
		gCenterX = x + width / 2f;
		gCenterY = y + height / 2f;
		gReach = 40 * speed * context.getResources().getDisplayMetrics().density;
		gRepeat = repeat;
		gRings = rings;
		gBitmap = bitmap;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		gAnimator = ValueAnimator.ofFloat(0f, 1f);
		gAnimator.setDuration(900);
		gAnimator.setRepeatCount(gRepeat ? ValueAnimator.INFINITE : 0);
		gAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				gProgress = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		gAnimator.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		gAnimator.cancel();
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (gProgress >= 1f)
			return;
		gPaint.setAlpha((int) (255 * (1 - gProgress)));
		for (int ring = 1; ring <= gRings; ring++) {
			float distance = gReach * ring * gProgress;
			for (int k = 0; k < PER_RING; k++) {
				double angle = 2 * Math.PI * (k + (ring % 2) / 2.0) / PER_RING;
				canvas.drawBitmap(gBitmap,
						gCenterX + (float) Math.cos(angle) * distance - gBitmap.getWidth() / 2f,
						gCenterY + (float) Math.sin(angle) * distance - gBitmap.getHeight() / 2f, gPaint);
			}
		}
	}
}
