// Stand-in for the Google Mobile Ads SDK's RewardItem (the SDK is not served here): every watched
// stand-in ad earns a reward of amount 1.
package com.google.android.gms.ads.rewarded;

public class RewardItem {

    public int getAmount() {
        return 1;
    }
}
