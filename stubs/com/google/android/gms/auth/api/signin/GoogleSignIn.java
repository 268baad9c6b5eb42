// Stand-in for Google sign-in's GoogleSignIn (Google sign-in is not served here): the sign-in
// result is the one local account that LocalSignInActivity returns; a result without it (null or
// cancelled) fails with ApiException, as a cancelled sign-in does.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(LocalSignInActivity.EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(new ApiException("12501: sign-in cancelled"));
        }
        return Tasks.forResult(new GoogleSignInAccount(email));
    }
}
