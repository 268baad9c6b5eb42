// Stand-in for Firebase auth's GoogleAuthProvider (Firebase auth is not served here): the ID token
// of the Google sign-in stand-in is the account's e-mail; no access token is used.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
