package studio.norvavel.library.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Falling snow over the screen. notFallToGround: each flake melts away in the air instead of
 * falling to the bottom edge.
 */
public class SnowEffect extends FallingView {

	public SnowEffect(Context context, int width, int height, int count, boolean enabled, boolean notFallToGround) {
		super(context, width, height, count, enabled, notFallToGround, 2, 5);
		gPaint.setColor(Color.WHITE);
		gPaint.setAlpha(220);
	}

	public void setSnowEnabled() {
		setFalling(true);
	}

	public void setSnowDisabled() {
		setFalling(false);
	}

	@Override
	protected void drawParticle(Canvas canvas, int i, float x, float y) {
		canvas.drawCircle(x, y, gSize[i], gPaint);
	}
}
