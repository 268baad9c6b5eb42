// Stand-in for the Google Mobile Ads SDK's AdSize (the SDK is not served here): the banner stand-in
// draws nothing, so the size is not kept.
package com.google.android.gms.ads;

public class AdSize {

    public AdSize(int widthDp, int heightDp) {
    }
}
