/*
 * Calls TimeProcess.timerStatusChange twice on the same overlay, icon and one-element run flag.
 * The first call, with false as the sixth argument, must clear the flag, show the pause overlay
 * and set the play icon. The second, with true and otherwise the same arguments, must set the
 * flag, hide the overlay and set the pause icon.
 */
package studio.norvavel.library.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeProcessTest {

    @Test
    public void stopsAndRestartsTheRunFlagWithThePauseOverlay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View pause = new FrameLayout(activity);
        pause.setVisibility(View.INVISIBLE);
        ImageView run = new ImageView(activity);
        // A one-element array lets the called method write the new running state back to the
        // caller.
        boolean[] runFlag = { true };
        // Framework drawables are used so the Robolectric shadow can report which resource id the
        // icon was created from.
        int play = android.R.drawable.ic_media_play, stop = android.R.drawable.ic_media_pause;

        // Only the sixth argument differs between the two calls; the other flags and the two 50
        // values stay the same.
        TimeProcess.timerStatusChange(pause, run, play, stop, runFlag, false, true, false, 50, 50);
        assertFalse(runFlag[0]);
        assertEquals(View.VISIBLE, pause.getVisibility());
        // getCreatedFromResId shows which resource id was set on the ImageView. Here the id must
        // be the play drawable.
        assertEquals(play, shadowOf(run.getDrawable()).getCreatedFromResId());

        TimeProcess.timerStatusChange(pause, run, play, stop, runFlag, true, true, false, 50, 50);
        assertTrue(runFlag[0]);
        assertEquals(View.INVISIBLE, pause.getVisibility());
        assertEquals(stop, shadowOf(run.getDrawable()).getCreatedFromResId());
    }
}
