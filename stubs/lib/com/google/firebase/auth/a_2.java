// Stand-in for Firebase Auth internals: the email and password sign-in operation under its
// obfuscated name (app/auth/CredentialRepository.kt builds it and runs a(auth, tenant, token)).
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class a_2 {
    private final FirebaseAuth auth;
    private final String email;
    private final String password;

    public a_2(FirebaseAuth auth, String email, boolean forLinking, FirebaseUser user, String password, String tenantId) {
        this.auth = auth;
        this.email = email;
        this.password = password;
    }

    public Task<AuthResult> a(FirebaseAuth auth, String tenantId, String recaptchaToken) {
        return this.auth.passwordSignIn(email, password);
    }
}
