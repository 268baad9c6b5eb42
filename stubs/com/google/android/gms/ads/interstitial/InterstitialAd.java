// Stand-in for the Google Mobile Ads SDK's InterstitialAd (the SDK is not served here): no network.
// load succeeds at once, onAdLoaded posted to the main thread; show posts to the main thread
// onAdShowedFullScreenContent, then onAdDismissedFullScreenContent, and draws nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest adRequest, final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        final FullScreenContentCallback shownCallback = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (shownCallback != null) {
                    shownCallback.onAdShowedFullScreenContent();
                    shownCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
