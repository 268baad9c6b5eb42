/*
 * Wraps one shared Android TextToSpeech engine in static state so callers can speak text, with a
 * wait dialog on first use and a small progress bar afterwards. SpeakInitialView must run first,
 * because it stores the context, audio manager, themed wrapper, dialog and handler that every
 * later step uses. speak stores the text and speed and recreates the engine when the status is -1.
 * It then posts speechRunnable, which checks network need and runs speechAsyncTask. That task
 * keeps re-posting through the handler until onInit has moved the status off -1, and the status
 * decides whether the dialog or the bar is shown.
 */
package studio.norvavel.library.tts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;

public class MyTTS {

	private static TextToSpeech tts;
	private static Context gContext;
    private static AudioManager am;
	private static ContextThemeWrapper cts;

	private static String gSpeakLanguage = "en";
	/**
	 * Last language seen by setSpeakLanguage; a different value resets the status to -1 so the
	 * next speak builds a new engine for it.
	 */
	private static String gSpeakLanguageOld = "";
	/**
	 * -1 means the engine must be created before speaking; 0 means onInit ran but nothing has
	 * started; 1 means the first utterance started or failed, or init failed.
	 */
	private static int gSpeakInitialStatus = -1;
	private static float gSpeakSpeed = 1.0f;
	/**
	 * Set by onInit from setLanguage, so it keeps the previous engine's value until the new onInit
	 * runs.
	 */
	private static boolean ttsNeedNetwork;
	private static UtteranceProgressListener gTTSprocessListener;
	private static Handler handler;
	private static AlertDialog gSpeakInitialDialog;
    private static ProgressBar gSpeakProgressBar;
	/**
	 * Overwritten by every speak call, so two quick calls post two runnables that both speak the
	 * newer text.
	 */
	private static String gSpeakText;

	/**
	 * Posted by speak and re-posted by doInBackground; it speaks nothing when the network check
	 * fails.
	 */
	final private static Runnable speechRunnable = new Runnable() {
		@Override
		public void run() {
			if (checkOfflineFileOrNetwork()) {
				new speechAsyncTask(tts).execute(0);
			}
		}
	};

    public static void SpeakInitialView(Context context, AbsoluteLayout fl, int pbWidth, int pbHeight, int pbX, int pbY) {
		gContext = context;
		am = ((AudioManager) gContext.getSystemService(Context.AUDIO_SERVICE));
		cts = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light);

		// The handler binds to the calling thread's looper, so this must run on a looper thread
		// such as the UI thread; all delayed dialog and bar work goes through it.
		handler = new Handler();
		gSpeakSpeed = 1f;

		LayoutInflater factory = LayoutInflater.from(cts);
		final View InitialView = factory.inflate(R.layout.tts_initial_view, null);
		TextView ttsText = (TextView) InitialView.findViewById(R.id.ttsInitialDesc);
		ttsText.setText(Html.fromHtml(gContext.getString(R.string.label_tts_initial_wait)));
        gSpeakInitialDialog = new AlertDialog.Builder(cts)
                .setTitle(gContext.getString(R.string.label_tts_initial))
                .setView(InitialView)
                .create();
		// The bar is added only when all four geometry values are nonzero, so a bar placed at x 0
		// or y 0 is never created.
		if (fl != null && pbWidth != 0 && pbHeight != 0 && pbX != 0 && pbY != 0) {
			gSpeakProgressBar = new ProgressBar(cts);
			AbsoluteLayout.LayoutParams fLp = new AbsoluteLayout.LayoutParams(pbWidth, pbHeight, pbX, pbY);
			gSpeakProgressBar.setLayoutParams(fLp);
			gSpeakProgressBar.setVisibility(View.INVISIBLE);
			fl.addView(gSpeakProgressBar);
		}
    }

	public static void SpeakStop() {
		if (tts != null) {
			tts.stop();
		}
	}

	public static void SpeakShutdown() {
		if (tts != null) {
			SpeakStop();
			try {
				tts.shutdown();
			} catch (Exception e) {}
		}
		if (gSpeakInitialDialog != null) gSpeakInitialDialog = null;
		if (gSpeakProgressBar != null) gSpeakProgressBar = null;
		// Clearing the language resets the status to -1 unless it was already empty, so the next
		// speak recreates the engine.
		setSpeakLanguage("");
	}

	public static String getSpeakLanguage() {
		return gSpeakLanguage;
	}

	public static void setSpeakLanguage(String speakLanguage) {
		gSpeakLanguage = speakLanguage;
		// Setting the same language again keeps the current engine and status.
		if (!gSpeakLanguage.equals(gSpeakLanguageOld)) {
			gSpeakInitialStatus = -1;
			gSpeakLanguageOld = gSpeakLanguage;
		}
	}

	public static void setSpeakSpeed(float speakSpeed) {
		gSpeakSpeed = speakSpeed;
	}

	public static int getSpeakInitialStatus() {
		return gSpeakInitialStatus;
	}

	public static void setSpeakInitialStatus(int status) {
		gSpeakInitialStatus = status;
	}

	public static boolean getTtsNeedNetwork() {
		return ttsNeedNetwork;
	}

	public static Handler getHandler() {
		return handler;
	}

	public static AlertDialog getSpeakInitialDialog() {
		return gSpeakInitialDialog;
	}

	public static ProgressBar getSpeakProgressBar() {
		return gSpeakProgressBar;
	}

	public static void speak(String text) {
		speak(text, gSpeakSpeed, null);
	}

	public static void speak(String text, UtteranceProgressListener listener) {
		speak(text, gSpeakSpeed, listener);
	}

	public static void speak(String text, float speechRate, UtteranceProgressListener listener) {
		gSpeakText = text;
		gSpeakSpeed = speechRate;
		// Status -1 builds a new engine and waits 300 ms, otherwise 100 ms; if onInit is still
		// pending, doInBackground re-posts every 200 ms.
		if (gSpeakInitialStatus == -1) {
			createTTS(listener);
			handler.postDelayed(speechRunnable, 300);
		} else {
			handler.postDelayed(speechRunnable, 100);
		}
	}

	public static void createTTS(UtteranceProgressListener listener) {
		// The old engine is released before it is replaced, and exceptions from shutdown are
		// ignored.
		if (tts != null) {
			try {
				tts.shutdown();
			} catch (Exception e) {}
		}

		if (listener == null) {
			gTTSprocessListener = new UtteranceProgressListener() {
				@Override
				public void onStart(String utteranceId) {
					// The first start marks init done and closes the wait dialog; later starts
					// hide the bar shown by onPreExecute, posted through the handler 100 ms later.
					if (gSpeakInitialStatus != 1) {
						gSpeakInitialStatus = 1;
						gSpeakInitialDialog.dismiss();
					} else if (gSpeakProgressBar != null) {
						handler.postDelayed(new Runnable() {
							@Override
							public void run() {
								gSpeakProgressBar.setVisibility(ProgressBar.INVISIBLE);
							}
						}, 100);
					}
				}

				@Override
				public void onDone(String utteranceId) {
				}

				@Override
				public void onError(String utteranceId) {
					// Captured before the status changes, so the later dialog shows the init error
					// for a failed first utterance and the speak error otherwise.
					final boolean initialFailed = gSpeakInitialStatus != 1;
					if (initialFailed) {
						gSpeakInitialStatus = 1;
						gSpeakInitialDialog.dismiss();
					}
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							new AlertDialog.Builder(cts)
									.setTitle(gContext.getString(R.string.dialog_tts_title_info))
									.setMessage((!initialFailed) ? gContext.getString(R.string.message_tts_speack_error) : gContext.getString(R.string.message_tts_initial_error))
									.setPositiveButton(gContext.getString(R.string.dialog_tts_button_ok), new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int whichButton) {
											;
										}
									})
									.show();
						}
					}, 100);
				}
			};
		} else {
			gTTSprocessListener = listener;
		}
		// The third argument names the engine package to use, and onInit runs later than this
		// constructor returns.
		tts = new TextToSpeech(gContext, new TextToSpeech.OnInitListener() {
			@Override
			public void onInit(int status) {
				// Without success the locale and progress listener are never set, so onStart
				// would never move the status to 1; a failed init sets it to 1 here instead.
				gSpeakInitialStatus = 0;
				if (status == TextToSpeech.SUCCESS) {
					// The locale follows gSpeakLanguage at init time, so changing the language
					// needs the reset that setSpeakLanguage performs.
					ttsNeedNetwork = setLanguage(tts);
					tts.setOnUtteranceProgressListener(gTTSprocessListener);
				} else {
					gSpeakInitialStatus = 1;
					if (gSpeakInitialDialog != null && gSpeakInitialDialog.isShowing()) {
						gSpeakInitialDialog.dismiss();
					}
					new AlertDialog.Builder(cts)
							.setTitle(gContext.getString(R.string.dialog_tts_title_info))
							.setMessage(gContext.getString(R.string.message_tts_initial_error))
							.setPositiveButton(gContext.getString(R.string.dialog_tts_button_ok), null)
							.show();
				}
			}
		}, "com.google.android.tts");
	}

	// Returns true when the language is not fully available offline.
	private static boolean setLanguage(TextToSpeech tts) {
		boolean needNetwork = false;
		// en uses US, and zh prefers Taiwan, then China; any other value leaves the engine's
		// default locale and returns false.
		if (gSpeakLanguage.equals("en")) {
			// Only LANG_COUNTRY_AVAILABLE counts as offline; a weaker result still selects the
			// locale but flags a need for network.
			if (tts.isLanguageAvailable(Locale.US) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
				tts.setLanguage(Locale.US);
			} else {
				needNetwork = true;
				tts.setLanguage(Locale.US);
			}
		} else if (gSpeakLanguage.equals("zh")) {
			if (tts.isLanguageAvailable(Locale.TAIWAN) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
				tts.setLanguage(Locale.TAIWAN);
			} else if (tts.isLanguageAvailable(Locale.CHINA) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
				tts.setLanguage(Locale.CHINA);
			} else {
				needNetwork = true;
				tts.setLanguage(Locale.CHINA);
			}
		}
		return needNetwork;
	}

	public static boolean checkOfflineFileOrNetwork() {
		boolean success = true;
		// Skipped when the locale was fully available; otherwise an absent or unconnected network
		// blocks speaking.
		if (ttsNeedNetwork) {
			ConnectivityManager cm = (ConnectivityManager) gContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo ni = cm.getActiveNetworkInfo();
			if (ni == null || !ni.isConnected()) {
				success = false;
				// The template's xxx becomes the language-specific data name, the FONT markers
				// become HTML font tags, and newlines become br tags before Html.fromHtml renders
				// it.
				String offlineDataFile = gContext.getString((gSpeakLanguage.equals("en")) ? R.string.message_network_offline_english : R.string.message_network_offline_chinese);
				new AlertDialog.Builder(cts)
						.setTitle(gContext.getString(R.string.dialog_tts_title_info))
						.setMessage(Html.fromHtml(gContext.getString(R.string.message_network_offline_tts).replaceAll("xxx", offlineDataFile).replaceAll("FONT_RED", "<font color='#FF0000'>").replaceAll("FONT_BLUE", "<font color='#0000FF'>").replaceAll("FONT_END", "</font>").replaceAll("\n", "<br>")))
						.setPositiveButton(gContext.getString(R.string.dialog_tts_button_ok), new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// The dialog cannot be cancelled, so OK is the only way out; it
								// also closes the wait dialog because speaking was abandoned.
								if (gSpeakInitialDialog != null && gSpeakInitialDialog.isShowing()) {
									gSpeakInitialDialog.dismiss();
								}
							}
						})
						.setCancelable(false)
						.show();
			}
		}
		return success;
	}

	private static class speechAsyncTask extends AsyncTask<Integer, Integer, String> {
		private TextToSpeech tts;

		public speechAsyncTask(TextToSpeech textToSpeech) {
			tts = textToSpeech;
		}

		@Override
		protected void onPreExecute() {
			// Before the first utterance the wait dialog is shown with a language label in its
			// title; afterwards only the progress bar appears.
			if (gSpeakInitialStatus != 1) {
                if (gSpeakInitialDialog != null) {
                    if (gSpeakLanguage.equals("en")) {
                        gSpeakInitialDialog.setTitle(gContext.getString(R.string.label_tts_en) + gContext.getString(R.string.label_tts_initial));
                    } else {
                        gSpeakInitialDialog.setTitle(gContext.getString(R.string.label_tts_zh) + gContext.getString(R.string.label_tts_initial));
                    }
                    try {
                        gSpeakInitialDialog.show();
                    } catch (Exception e) {}
                }
			} else if (gSpeakProgressBar != null) {
                gSpeakProgressBar.setVisibility(ProgressBar.VISIBLE);
            }
		}

		@Override
		protected String doInBackground(Integer... voids) {
			// -1 means onInit has not run for the new engine yet, so the runnable is re-posted,
			// which repeats the network check, the dialog step and this task.
			if (gSpeakInitialStatus != -1) {
				int streamMax = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				int streamVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
				HashMap<String, String> params = new HashMap<String, String>();
				// Audio plays on the alarm stream, but volume is scaled by the music stream's
				// level; for example, music at 6 of 15 gives 0.4.
				params.put(TextToSpeech.Engine.KEY_PARAM_STREAM, String.valueOf(AudioManager.STREAM_ALARM));
				// The utterance id names the language, but the default listener ignores it.
				params.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, (gSpeakLanguage.equals("en")) ? "speakEn" : "speakCh");
				params.put(TextToSpeech.Engine.KEY_PARAM_VOLUME, String.valueOf((float) streamVolume / streamMax));
				tts.setSpeechRate(gSpeakSpeed);
				// QUEUE_FLUSH drops anything still being spoken, so each speak call replaces the
				// one before it.
				tts.speak(gSpeakText, TextToSpeech.QUEUE_FLUSH, params);
			} else {
				handler.postDelayed(speechRunnable, 200);
			}
			return null;
		}

		@Override
		protected void onPostExecute(final String register) {
		}
	}
}
