// Stand-in for the Google Mobile Ads SDK's AdRequest (the SDK is not served here): it carries
// nothing, since no ad is fetched.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
