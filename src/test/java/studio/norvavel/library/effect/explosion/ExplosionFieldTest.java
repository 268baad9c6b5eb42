/*
 * Explodes a 40×40 view twice with an ExplosionField attached to the activity's window, advancing
 * the main looper one second after each. With both flags false, the view ends INVISIBLE while
 * alpha and scaleX are back at 1, so making it visible shows it whole again. After it is shown and
 * exploded with both flags true, it ends GONE with translationX back at 0.
 */
package studio.norvavel.library.effect.explosion;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExplosionFieldTest {

    @Test
    public void anExplodedViewEndsHiddenByVisibilityOnlyAndCanBeShownAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View heart = new View(activity);
        heart.setBackgroundColor(Color.RED);
        root.addView(heart, new FrameLayout.LayoutParams(40, 40));
        activity.setContentView(root);
        ExplosionField field = ExplosionField.attach2Window(activity);
        // Runs queued main-thread work from setup and attach before the first explosion starts.
        ShadowLooper.idleMainLooper();

        field.explode(heart, false, false);
        // One second of looper time lets the explosion finish before the view's state is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, heart.getVisibility());
        assertEquals(1f, heart.getAlpha(), 0f);
        assertEquals(1f, heart.getScaleX(), 0f);

        // The view is made visible again by hand, so the second explosion starts from the state
        // the first one left.
        heart.setVisibility(View.VISIBLE);
        field.explode(heart, true, true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, heart.getVisibility());
        assertEquals(0f, heart.getTranslationX(), 0f);
    }
}
