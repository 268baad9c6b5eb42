/*
 * STAND-IN: Google Play Games services (sign-in, leaderboards, achievements) are not served by
 * any registry this build can use, so these three calls do nothing: no game service is reached
 * and nothing is shown.
 */
package studio.norvavel.library.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MyGameServices {

	public static void initialGameService(Activity activity) {
	}

	public static void disconnect() {
	}

	public static void processOnActivityResult(Context context, Intent data) {
	}
}
