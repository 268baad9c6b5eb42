// Stand-in for Firebase auth's AuthResult (Firebase auth is not served here): callers read the user
// from FirebaseAuth.getCurrentUser, so it holds nothing.
package com.google.firebase.auth;

public class AuthResult {
}
