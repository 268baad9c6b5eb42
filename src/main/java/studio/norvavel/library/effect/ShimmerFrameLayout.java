/*
 * Sweeps a soft white band across what the children draw: after a 300 ms delay, a 1500 ms sweep
 * repeats until stopped, and stopping draws the children plainly again.
 */
package studio.norvavel.library.effect;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children get a light band sweeping across them from left to right while
 * the shimmer runs. Only the children's own pixels light up.
 */
public class ShimmerFrameLayout extends FrameLayout {

	private final Paint gPaint = new Paint();
	private ValueAnimator gAnimator;
	/**
	 * -1 marks the shimmer as off; dispatchDraw then draws the children with no band.
	 */
	private float gProgress = -1;

	public ShimmerFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// SRC_ATOP keeps the band only where the layer already holds child pixels.
		gPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
	}

	public void startShimmerAnimation() {
		// A second start while running does nothing, so no second animator is made.
		if (gAnimator != null)
			return;
		gAnimator = ValueAnimator.ofFloat(0f, 1f);
		gAnimator.setDuration(1500);
		gAnimator.setStartDelay(300);
		gAnimator.setRepeatCount(ValueAnimator.INFINITE);
		gAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				gProgress = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		gAnimator.start();
	}

	public void stopShimmerAnimation() {
		if (gAnimator != null) {
			gAnimator.cancel();
			gAnimator = null;
		}
		gProgress = -1;
		invalidate();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (gProgress < 0 || getWidth() == 0) {
			super.dispatchDraw(canvas);
			return;
		}
		// The offscreen layer makes SRC_ATOP compose against the children's pixels alone, not
		// against what lies beneath this view.
		int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
		super.dispatchDraw(canvas);
		float band = getWidth() / 3f;
		// Width 300: band 100, x runs from -100 to 300, so the band starts fully off the left edge
		// and ends fully past the right.
		float x = -band + (getWidth() + band) * gProgress;
		gPaint.setShader(new LinearGradient(x, 0, x + band, 0,
				new int[] { 0x00FFFFFF, 0xAAFFFFFF, 0x00FFFFFF }, null, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, getWidth(), getHeight(), gPaint);
		canvas.restoreToCount(save);
	}
}
