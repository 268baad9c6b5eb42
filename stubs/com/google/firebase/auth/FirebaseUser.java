// Stand-in for Firebase auth's FirebaseUser (Firebase auth is not served here): the signed-in
// local account.
package com.google.firebase.auth;

public class FirebaseUser {

    private final String email;

    FirebaseUser(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
