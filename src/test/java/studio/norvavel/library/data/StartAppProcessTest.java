/*
 * Opens a bare Activity as the launcher and calls StartAppProcess.run with a home class and
 * settings. It then reads the intent the launcher started from its Robolectric shadow. The intent
 * must target the given class and carry the payment flag, ad keyword and score setting as extras,
 * and the launcher must be finishing.
 */
package studio.norvavel.library.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAppProcessTest {

    @Test
    public void startsTheHomeClassWithTheGivenSettingsAndClosesTheLauncher() {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        StartAppProcess.run(launcher, Activity.class, false, "ca-app-pub-1/2", -1, "about", false);

        Intent home = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Activity.class.getName(), home.getComponent().getClassName());
        // The default of true means this passes only if the extra was really written as false.
        assertFalse(home.getBooleanExtra("appPayment", true));
        assertEquals("ca-app-pub-1/2", home.getStringExtra("admobKeyword"));
        // The default of 0 differs from the expected -1, so a missing extra fails.
        assertEquals(-1, home.getIntExtra("admobNotShowScore", 0));
        assertTrue(launcher.isFinishing());
    }
}
