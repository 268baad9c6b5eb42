// Stand-in for the Google Mobile Ads SDK's AdError (the SDK is not served here): the stand-in ads
// never fail, so none is made.
package com.google.android.gms.ads;

public class AdError {
}
