package studio.norvavel.library.time;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import studio.norvavel.library.music.MyMusic;

public class TimeProcess {

	/**
	 * Runs (timerAgainFocus true) or stops the answer clock: runFlag[0] takes timerAgainFocus.
	 * Running shows the pause icon and hides the pause overlay; stopping shows the play icon and,
	 * when showPauseView is set, the overlay, growing out of (centerX, centerY). With playMusic the
	 * shared music pauses and resumes with the clock.
	 */
	public static void timerStatusChange(View pauseLayout, ImageView runImage, int playRes, int pauseRes,
			boolean[] runFlag, boolean timerAgainFocus, boolean showPauseView, boolean playMusic,
			int centerX, int centerY) {
		runFlag[0] = timerAgainFocus;
		if (timerAgainFocus) {
			runImage.setImageResource(pauseRes);
			pauseLayout.setVisibility(View.INVISIBLE);
			if (playMusic && MyMusic.mp != null && !MyMusic.mp.isPlaying())
				MyMusic.mp.start();
		} else {
			runImage.setImageResource(playRes);
			if (showPauseView) {
				pauseLayout.setVisibility(View.VISIBLE);
				pauseLayout.bringToFront();
				Animation grow = new ScaleAnimation(0f, 1f, 0f, 1f,
						Animation.ABSOLUTE, centerX, Animation.ABSOLUTE, centerY);
				grow.setDuration(200);
				pauseLayout.startAnimation(grow);
			}
			if (playMusic && MyMusic.mp != null && MyMusic.mp.isPlaying())
				MyMusic.mp.pause();
		}
	}
}
