// Stand-in for the Google Mobile Ads SDK's InitializationStatus (the SDK is not served here): no
// adapters, so it holds nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
