// Stand-in for Google sign-in's GoogleSignInAccount (Google sign-in is not served here): the local
// account. No Google server issues an ID token here, so the token is the account's e-mail, which
// the Firebase auth stand-in turns back into the signed-in user.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String email;

    GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getIdToken() {
        return email;
    }
}
