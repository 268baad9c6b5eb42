// Stand-in for Google sign-in's GoogleSignInClient (Google sign-in is not served here): its
// sign-in intent opens the local stand-in screen LocalSignInActivity.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class GoogleSignInClient {

    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, LocalSignInActivity.class);
    }
}
