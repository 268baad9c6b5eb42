/*
 * Checks through Robolectric that asking MyTTS to speak a Chinese text, after its initial view is
 * set up on an activity, leaves a wait dialog showing whose title and description come from the
 * app's resources.
 */
package studio.norvavel.library.tts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class MyTTSTest {

    @Test
    public void speakShowsTheWaitDialogWithThePinnedLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyTTS.SpeakInitialView(activity, new AbsoluteLayout(activity), 40, 40, 10, 10);
        MyTTS.setSpeakLanguage("zh");
        MyTTS.speak("你好");
        // The main looper is advanced 500 ms so that work posted during speak runs before the
        // dialog is read.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);

        AlertDialog dialog = MyTTS.getSpeakInitialDialog();
        assertTrue(dialog.isShowing());
        // The expected title is the two string resources joined with no separator.
        assertEquals(activity.getString(R.string.label_tts_zh) + activity.getString(R.string.label_tts_initial),
                org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        TextView desc = dialog.findViewById(R.id.ttsInitialDesc);
        assertNotNull(desc);
        assertTrue(desc.getText().toString().startsWith("語音引擎初始化中"));
    }
}
