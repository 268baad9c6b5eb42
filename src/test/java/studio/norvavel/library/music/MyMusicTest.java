/*
 * Gives every ShadowMediaPlayer source a 60000 ms duration so playback can start. playMusic with
 * type 8 must leave MyMusic.mp playing and looping. A later call with type 0 must release that
 * player, which ends in state END, and set mp to null.
 */
package studio.norvavel.library.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MyMusicTest {

    @Test
    public void typeZeroReleasesThePlayerAndLeavesMpNull() {
        // The 60000 ms length and 0 preparation delay apply to any source, so whatever resource
        // type 8 picks can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        Context context = RuntimeEnvironment.getApplication();

        MyMusic.playMusic(context, 8);
        // Keeps this player, because mp is set to null later and the old player's state is still
        // checked.
        MediaPlayer christmas = MyMusic.mp;
        assertNotNull(christmas);
        assertTrue(christmas.isPlaying());
        assertTrue(christmas.isLooping());

        MyMusic.playMusic(context, 0);
        assertNull(MyMusic.mp);
        // END is the state MediaPlayer enters after release, so this shows the type 0 call
        // released the old player.
        assertEquals(ShadowMediaPlayer.State.END, org.robolectric.Shadows.shadowOf(christmas).getState());
    }
}
