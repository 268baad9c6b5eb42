package studio.norvavel.library.music;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Random;

public class MyMusic {

	// The shared background player; null while music is off (type 0).
	public static MediaPlayer mp;

	// Names of the music types, indexed by type: 0 none, 1 random, 2 happy random, 3..9 one track each.
	public static int[] gMusicTypeStr = {
			R.string.label_play_music_none, R.string.label_play_music_random,
			R.string.label_play_music_happy_random, R.string.label_play_music_default,
			R.string.label_play_music_default2, R.string.label_play_music_default3,
			R.string.label_play_music_default4, R.string.label_play_music_default5,
			R.string.label_play_music_default12, R.string.label_play_music_default13 };

	// Tracks of types 3..9 (8 Christmas, 9 Chinese New Year); random types pick among the first
	// HAPPY_COUNT (happy random) or all of them (random).
	private static final int[] gMusicRes = {
			R.raw.get_outside, R.raw.first_steps, R.raw.spring_in_my_step, R.raw.wedding_invitation,
			R.raw.cataclysmic_molten_core, R.raw.xmas, R.raw.chinese_new_year };
	private static final int HAPPY_COUNT = 4;
	private static final Random gRandom = new Random();

	/**
	 * Stops and releases the current player, then plays the music of type: nothing for 0 (mp
	 * stays null), a looping track for 3..9, and for 1 and 2 a random track followed by further
	 * random tracks of the same kind.
	 */
	public static void playMusic(final Context context, final int type) {
		if (mp != null) {
			mp.release();
			mp = null;
		}
		if (type == 0)
			return;

		int res;
		if (type == 1)
			res = gMusicRes[gRandom.nextInt(gMusicRes.length)];
		else if (type == 2)
			res = gMusicRes[gRandom.nextInt(HAPPY_COUNT)];
		else
			res = gMusicRes[type - 3];

		mp = MediaPlayer.create(context, res);
		if (mp == null)
			return;
		if (type <= 2) {
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {
					if (player == mp)
						playMusic(context, type);
				}
			});
		} else {
			mp.setLooping(true);
		}
		mp.start();
	}
}
