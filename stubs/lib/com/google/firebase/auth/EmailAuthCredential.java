// Stand-in for Firebase Auth: EmailAuthCredential, an email and password (or email link).
package com.google.firebase.auth;

public class EmailAuthCredential extends AuthCredential {
    final String email;
    final String password;
    final String idToken;
    final String pendingToken;
    final boolean forLinking;

    public EmailAuthCredential(String email, String password, String idToken, String pendingToken, boolean forLinking) {
        this.email = email;
        this.password = password;
        this.idToken = idToken;
        this.pendingToken = pendingToken;
        this.forLinking = forLinking;
    }

    @Override
    public String getProvider() {
        return EmailAuthProvider.PROVIDER_ID;
    }

    @Override
    public String getSignInMethod() {
        return password != null ? "password" : "emailLink";
    }
}
