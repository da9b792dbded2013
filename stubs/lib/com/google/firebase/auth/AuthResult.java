// Stand-in for Firebase Auth: AuthResult (t5.d_2 under its obfuscated name).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();

    AdditionalUserInfo getAdditionalUserInfo();
}
