// Stand-in for Firebase Auth: AuthCredential, what a sign-in provider hands to FirebaseAuth.
package com.google.firebase.auth;

public abstract class AuthCredential {
    public abstract String getProvider();

    public abstract String getSignInMethod();
}
