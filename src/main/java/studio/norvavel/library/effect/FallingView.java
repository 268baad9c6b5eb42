package studio.norvavel.library.effect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.View;

import java.util.Random;

/**
 * The falling overlay behind SnowEffect and SakuraEffect: count particles drift down a
 * width x height area with a little sway, redrawn every frame while enabled; disabled, nothing
 * is drawn. Not being clickable, it takes no touches: the screen below it stays usable.
 */
public abstract class FallingView extends View {

	protected final float[] gX, gY, gSize, gSpeed, gPhase;
	protected final Paint gPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	protected final float gDensity;
	private final float[] gEndY;
	private final int gWidth, gHeight;
	private final boolean gEndInAir;
	private final Random gRandom = new Random();
	private boolean gEnabled;
	private long gLastTime;

	/** endInAir: each particle vanishes at its own height instead of reaching the bottom. */
	protected FallingView(Context context, int width, int height, int count, boolean enabled, boolean endInAir,
			float minSizeDp, float maxSizeDp) {
		super(context);
		gDensity = context.getResources().getDisplayMetrics().density;
		gWidth = width;
		gHeight = height;
		gEndInAir = endInAir;
		gX = new float[count];
		gY = new float[count];
		gSize = new float[count];
		gSpeed = new float[count];
		gPhase = new float[count];
		gEndY = new float[count];
		for (int i = 0; i < count; i++) {
			gSize[i] = (minSizeDp + gRandom.nextFloat() * (maxSizeDp - minSizeDp)) * gDensity;
			respawn(i, gRandom.nextFloat() * height);
		}
		gEnabled = enabled;
	}

	private void respawn(int i, float y) {
		gX[i] = gRandom.nextFloat() * gWidth;
		gY[i] = y;
		gSpeed[i] = (30 + gRandom.nextFloat() * 50) * gDensity;
		gPhase[i] = gRandom.nextFloat() * 6.28f;
		gEndY[i] = gEndInAir ? gHeight * (0.5f + gRandom.nextFloat() * 0.45f) : gHeight + gSize[i];
	}

	protected void setFalling(boolean enabled) {
		gEnabled = enabled;
		gLastTime = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!gEnabled)
			return;
		long now = SystemClock.uptimeMillis();
		float seconds = gLastTime == 0 ? 0 : Math.min(now - gLastTime, 100) / 1000f;
		gLastTime = now;
		for (int i = 0; i < gX.length; i++) {
			gY[i] += gSpeed[i] * seconds;
			gPhase[i] += seconds;
			if (gY[i] > gEndY[i])
				respawn(i, -gSize[i]);
			drawParticle(canvas, i, gX[i] + (float) Math.sin(gPhase[i]) * 10 * gDensity, gY[i]);
		}
		postInvalidateOnAnimation();
	}

	/** Draws particle i centred at (x, y). */
	protected abstract void drawParticle(Canvas canvas, int i, float x, float y);
}
