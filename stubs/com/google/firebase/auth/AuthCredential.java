// Stand-in for Firebase auth's AuthCredential (Firebase auth is not served here): it holds the
// e-mail that the Google sign-in stand-in gives as its ID token.
package com.google.firebase.auth;

public class AuthCredential {

    final String email;

    AuthCredential(String email) {
        this.email = email;
    }
}
