/*
 * Draws each falling particle as a pink oval, twice as wide as it is tall, turned about its own
 * centre. The two public setters only pass true or false to setFalling.
 */
package studio.norvavel.library.effect.flower;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;

import studio.norvavel.library.effect.FallingView;

/** Cherry petals falling and turning over the screen. */
public class SakuraEffect extends FallingView {

	public SakuraEffect(Context context, int width, int height, boolean enabled) {
		super(context, width, height, 30, enabled, false, 5, 9);
		gPaint.setColor(Color.rgb(0xFF, 0xB7, 0xC5));
	}

	public void setSakuraEnabled() {
		setFalling(true);
	}

	public void setSakuraDisabled() {
		setFalling(false);
	}

	@Override
	protected void drawParticle(Canvas canvas, int i, float x, float y) {
		// Saving and restoring around the rotation keeps one petal's turn from carrying over to
		// the next particle drawn on the same canvas.
		canvas.save();
		canvas.rotate(gPhase[i] * 57.3f, x, y);
		canvas.drawOval(x - gSize[i], y - gSize[i] / 2, x + gSize[i], y + gSize[i] / 2, gPaint);
		canvas.restore();
	}
}
