/*
 * Overlays the activity content with a transparent view that turns another view into a burst.
 * explode, optionally after a short shake, samples an 8 x 8 grid of the view's colours into an
 * Explosion, hides the view and animates the pieces outwards and down for 700 ms. Each burst
 * leaves the list when its animator ends; onDraw paints the bursts still listed, and clear cancels
 * them all. Several bursts can fly at once.
 */
package studio.norvavel.library.effect.explosion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A see-through layer over the whole window in which views burst into flying pieces of their
 * own colours. It takes no touches.
 */
public class ExplosionField extends View {

	/**
	 * 8 x 8 gives 64 pieces per burst, each taken from the centre of its cell.
	 */
	private static final int GRID = 8;
	private final List<Explosion> gExplosions = new ArrayList<>();
	private final Paint gPaint = new Paint();
	private final Random gRandom = new Random();
	private final float gDensity;

	private class Explosion {
		final float[] x, y, vx, vy;
		final int[] color;
		final float size;
		/**
		 * Each burst owns its animator; t is that animator's 0 to 1 progress, read by onDraw.
		 */
		final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		float t;

		Explosion(int n, float size) {
			x = new float[n];
			y = new float[n];
			vx = new float[n];
			vy = new float[n];
			color = new int[n];
			this.size = size;
		}
	}

	private ExplosionField(Context context) {
		super(context);
		gDensity = context.getResources().getDisplayMetrics().density;
	}

	/** Adds a field over the activity's content and returns it. */
	public static ExplosionField attach2Window(Activity activity) {
		ViewGroup root = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
		ExplosionField field = new ExplosionField(activity);
		root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		return field;
	}

	/** Stops every burst still flying. */
	public void clear() {
		// Iterates a copy because cancel calls onAnimationEnd, which removes the burst from
		// gExplosions during the loop.
		for (Explosion e : new ArrayList<>(gExplosions))
			e.animator.cancel();
		gExplosions.clear();
		invalidate();
	}

	/**
	 * Bursts view into pieces and hides it through its visibility: GONE with removeFromLayout,
	 * else INVISIBLE, so a later setVisibility(VISIBLE) shows it whole again. With shake it
	 * trembles for 150 ms before bursting.
	 */
	public void explode(final View view, final boolean removeFromLayout, boolean shake) {
		if (!shake) {
			burst(view, removeFromLayout);
			return;
		}
		ValueAnimator tremble = ValueAnimator.ofFloat(0f, 1f).setDuration(150);
		tremble.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				view.setTranslationX((gRandom.nextFloat() - 0.5f) * 4 * gDensity);
			}
		});
		tremble.addListener(new AnimatorListenerAdapter() {
			public void onAnimationEnd(Animator animation) {
				view.setTranslationX(0);
				burst(view, removeFromLayout);
			}
		});
		tremble.start();
	}

	private void burst(View view, boolean removeFromLayout) {
		int w = view.getWidth(), h = view.getHeight();
		// A view with no size has no pixels to sample: it makes no burst but is still hidden
		// below.
		if (w > 0 && h > 0) {
			Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			view.draw(new Canvas(picture));
			int[] at = new int[2], origin = new int[2];
			view.getLocationInWindow(at);
			getLocationInWindow(origin);
			final Explosion e = new Explosion(GRID * GRID, Math.max(w, h) / (float) GRID);
			for (int i = 0; i < GRID * GRID; i++) {
				// For w = 80, column i % 8 gives px = 10 * column + 5, i.e. 5, 15 ... 75, the cell
				// centres.
				int px = (i % GRID) * w / GRID + w / (2 * GRID), py = (i / GRID) * h / GRID + h / (2 * GRID);
				e.color[i] = picture.getPixel(px, py);
				// Subtracting the field's own window position turns the view's position into field
				// coordinates.
				e.x[i] = at[0] - origin[0] + px;
				e.y[i] = at[1] - origin[1] + py;
				// Over the 700 ms a piece drifts up to 2w sideways and between 3.2h up and 0.8h
				// down, before the fall is added.
				e.vx[i] = (gRandom.nextFloat() - 0.5f) * 4 * w;
				e.vy[i] = (gRandom.nextFloat() - 0.8f) * 4 * h;
			}
			// The colours are copied out, so the snapshot can be freed at once.
			picture.recycle();
			e.animator.setDuration(700);
			e.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				public void onAnimationUpdate(ValueAnimator animation) {
					e.t = (Float) animation.getAnimatedValue();
					invalidate();
				}
			});
			e.animator.addListener(new AnimatorListenerAdapter() {
				public void onAnimationEnd(Animator animation) {
					gExplosions.remove(e);
					invalidate();
				}
			});
			gExplosions.add(e);
			e.animator.start();
		}
		view.setVisibility(removeFromLayout ? View.GONE : View.INVISIBLE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (Explosion e : gExplosions) {
			// A drop growing with t squared: 150 dp halfway, 600 dp at the end.
			float fall = 600 * gDensity * e.t * e.t;
			for (int i = 0; i < e.color.length; i++) {
				// Transparent samples are skipped, so see-through parts of the view leave no
				// pieces.
				if (Color.alpha(e.color[i]) == 0)
					continue;
				gPaint.setColor(e.color[i]);
				gPaint.setAlpha((int) (Color.alpha(e.color[i]) * (1 - e.t)));
				float cx = e.x[i] + e.vx[i] * e.t, cy = e.y[i] + e.vy[i] * e.t + fall;
				// Pieces shrink and fade to nothing as t reaches 1.
				float half = e.size * (1 - e.t) / 2;
				canvas.drawRect(cx - half, cy - half, cx + half, cy + half, gPaint);
			}
		}
	}
}
