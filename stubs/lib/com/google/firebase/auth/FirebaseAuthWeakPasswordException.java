// Stand-in for Firebase Auth: FirebaseAuthWeakPasswordException.
package com.google.firebase.auth;

public class FirebaseAuthWeakPasswordException extends FirebaseAuthInvalidCredentialsException {
    /**
     * No reason is kept here, unlike Firebase's class, which also offers getReason.
     */
    public FirebaseAuthWeakPasswordException(String message) {
        super("ERROR_WEAK_PASSWORD", message);
    }
}
