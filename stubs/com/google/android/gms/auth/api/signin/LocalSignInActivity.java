// Stand-in for the Google sign-in screen (Google sign-in is not served here): it signs in the one
// local account at once, with no network and no UI, and returns its e-mail as the result.
// The e-mail is the system property "stubs.signin.email" (default "player@localhost").
// The manifest declares this activity; GoogleSignInClient.getSignInIntent starts it.
// Under Robolectric a started activity does not run by itself: a test builds it from the started
// intent and hands its result back to the caller's onActivityResult.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class LocalSignInActivity extends Activity {

    static final String EXTRA_EMAIL = "email";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_EMAIL, System.getProperty("stubs.signin.email", "player@localhost")));
        finish();
    }
}
