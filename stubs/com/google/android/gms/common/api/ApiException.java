// Stand-in for Google Play services' ApiException (not served here): the checked exception of a
// failed Google sign-in.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
