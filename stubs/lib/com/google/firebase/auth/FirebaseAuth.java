// Stand-in for Firebase Auth: FirebaseAuth over the in-memory accounts of Accounts (sign-up,
// password and credential sign-in, anonymous sign-in, linking, password reset, sign-out, the
// current user and its listeners). Callers also reach members under obfuscated names:
// a = the FirebaseApp, e = the backend (zza signs in anonymously), f = the current user,
// i = the tenant id, l = the reCAPTCHA token, r = the token refresher, m() = signOut(),
// g(user, credential) = link, inner class c_2 = the sign-in result callback.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import authimpl.SignInResult;
import authimpl.UserImpl;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;
import session.DelayedCallback;
import session.ScheduledCallbacks;

public class FirebaseAuth {
    private static final long TOKEN_LIFETIME_SECONDS = 3600L;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public interface IdTokenListener {
        void onIdTokenChanged(FirebaseAuth auth);
    }

    public final FirebaseApp a;
    public final Backend e = new Backend();
    public FirebaseUser f;
    public String i;
    public String l;
    public ScheduledCallbacks r;

    private final List<AuthStateListener> authStateListeners = new CopyOnWriteArrayList<>();
    private final List<IdTokenListener> idTokenListeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public FirebaseAuth(FirebaseApp app) {
        this.a = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return app.get(FirebaseAuth.class);
    }

    public FirebaseApp getApp() {
        return a;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public String getUid() {
        FirebaseUser user = f;
        return user == null ? null : user.getUid();
    }

    public String getTenantId() {
        return i;
    }

    public void setTenantId(String tenantId) {
        i = tenantId;
    }

    // -- listeners ---------------------------------------------------------------------------

    public void addAuthStateListener(AuthStateListener listener) {
        authStateListeners.add(listener);
        main.post(() -> listener.onAuthStateChanged(this));
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        authStateListeners.remove(listener);
    }

    public void addIdTokenListener(IdTokenListener listener) {
        idTokenListeners.add(listener);
        main.post(() -> listener.onIdTokenChanged(this));
    }

    public void removeIdTokenListener(IdTokenListener listener) {
        idTokenListeners.remove(listener);
    }

    private void notifyListeners() {
        main.post(() -> {
            for (AuthStateListener l : authStateListeners) l.onAuthStateChanged(this);
            for (IdTokenListener l : idTokenListeners) l.onIdTokenChanged(this);
        });
    }

    // -- sign-up and sign-in ----------------------------------------------------------------

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Every task this stub returns is already complete, whereas Firebase Auth completes it
        // after a round trip to its backend.
        synchronized (Accounts.class) {
            if (Accounts.byEmail(email) != null) {
                return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                        "The email address is already in use by another account."));
            }
            Task<AuthResult> invalid = checkEmailAndPassword(email, password);
            if (invalid != null) return invalid;
            Accounts.Account account = Accounts.create();
            account.email = email;
            account.password = password;
            account.providers.add(EmailAuthProvider.PROVIDER_ID);
            return Tasks.forResult(signedIn(account, EmailAuthProvider.PROVIDER_ID, true));
        }
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return new a_2(this, email, false, null, password, i).a(this, i, l);
    }

    Task<AuthResult> passwordSignIn(String email, String password) {
        synchronized (Accounts.class) {
            Accounts.Account account = Accounts.byEmail(email);
            if (account == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            if (account.password == null || !account.password.equals(password)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_WRONG_PASSWORD",
                        "The password is invalid or the user does not have a password."));
            }
            return Tasks.forResult(signedIn(account, EmailAuthProvider.PROVIDER_ID, false));
        }
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential instanceof EmailAuthCredential) {
            EmailAuthCredential c = (EmailAuthCredential) credential;
            return passwordSignIn(c.email, c.password);
        }
        if (credential instanceof GoogleAuthCredential) {
            synchronized (Accounts.class) {
                // The payload of the Google ID token is read without checking its signature,
                // audience or expiry, which the Firebase backend does check. A credential carrying
                // only an access token fails here, whereas Firebase accepts one.
                JSONObject claims = Accounts.payloadOf(((GoogleAuthCredential) credential).idToken == null
                        ? "" : ((GoogleAuthCredential) credential).idToken);
                String email = claims.optString("email", null);
                if (email == null) {
                    return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                            "The supplied auth credential is malformed or has expired."));
                }
                Accounts.Account account = Accounts.byEmail(email);
                boolean created = account == null;
                if (created) {
                    account = Accounts.create();
                    account.email = email;
                    account.displayName = claims.optString("name", null);
                    account.photoUrl = claims.optString("picture", null);
                }
                account.providers.add(GoogleAuthProvider.PROVIDER_ID);
                return Tasks.forResult(signedIn(account, GoogleAuthProvider.PROVIDER_ID, created));
            }
        }
        // Any credential other than email or Google fails here with ERROR_INVALID_CREDENTIAL,
        // whereas Firebase Auth also signs in with phone, OAuth and other provider credentials.
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                "The supplied auth credential is malformed or has expired."));
    }

    /**
     * Firebase Auth hands back the current user when that user is already anonymous. This stub
     * makes a new account on every call.
     */
    public Task<AuthResult> signInAnonymously() {
        c_2 callback = new c_2();
        e.zza(a, callback, i);
        return callback.result;
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        synchronized (Accounts.class) {
            // An empty or null email gives a failed task here, whereas Firebase Auth throws this
            // exception from the call itself.
            if (email == null || email.isEmpty()) {
                return Tasks.forException(new IllegalArgumentException("Given String is empty or null"));
            }
            if (Accounts.byEmail(email) == null) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND",
                        "There is no user record corresponding to this identifier. The user may have been deleted."));
            }
            // No mail is sent. The address is only recorded, and confirmPasswordReset below takes
            // it in place of an action code.
            Accounts.passwordResetEmails.add(email);
        }
        return Tasks.forResult(null);
    }

    /** Completes a password reset as the link in the mail does. */
    public Task<Void> confirmPasswordReset(String email, String newPassword) {
        synchronized (Accounts.class) {
            // Firebase Auth's confirmPasswordReset takes the action code from the reset mail. This
            // stub takes the email address instead, accepts it only while a reset to it is
            // pending, and clears that reset once it succeeds.
            Accounts.Account account = Accounts.byEmail(email);
            if (account == null || !Accounts.passwordResetEmails.contains(email)) {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_ACTION_CODE",
                        "The action code is invalid."));
            }
            account.password = newPassword;
            account.providers.add(EmailAuthProvider.PROVIDER_ID);
            Accounts.passwordResetEmails.remove(email);
        }
        return Tasks.forResult(null);
    }

    /** Links a credential to a signed-in user (obfuscated name g). */
    public Task<AuthResult> g(FirebaseUser user, AuthCredential credential) {
        if (!(user instanceof UserImpl)) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "No such user."));
        }
        UserImpl u = (UserImpl) user;
        synchronized (Accounts.class) {
            if (credential instanceof EmailAuthCredential) {
                EmailAuthCredential c = (EmailAuthCredential) credential;
                Accounts.Account other = Accounts.byEmail(c.email);
                if (other != null && other != u.account) {
                    return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE",
                            "The email address is already in use by another account."));
                }
                if (u.account.providers.contains(EmailAuthProvider.PROVIDER_ID)) {
                    return Tasks.forException(new FirebaseAuthException("ERROR_PROVIDER_ALREADY_LINKED",
                            "User has already been linked to the given provider."));
                }
                Task<AuthResult> invalid = checkEmailAndPassword(c.email, c.password);
                if (invalid != null) return invalid;
                u.account.email = c.email;
                u.account.password = c.password;
                u.account.providers.add(EmailAuthProvider.PROVIDER_ID);
            } else if (credential instanceof GoogleAuthCredential) {
                JSONObject claims = Accounts.payloadOf(((GoogleAuthCredential) credential).idToken == null
                        ? "" : ((GoogleAuthCredential) credential).idToken);
                String email = claims.optString("email", null);
                Accounts.Account other = Accounts.byEmail(email);
                if (email == null) {
                    return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                            "The supplied auth credential is malformed or has expired."));
                }
                if (other != null && other != u.account) {
                    return Tasks.forException(new FirebaseAuthUserCollisionException("ERROR_CREDENTIAL_ALREADY_IN_USE",
                            "This credential is already associated with a different user account."));
                }
                if (u.account.email == null) u.account.email = email;
                u.account.providers.add(GoogleAuthProvider.PROVIDER_ID);
            } else {
                return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL",
                        "The supplied auth credential is malformed or has expired."));
            }
        }
        u.newUser = false;
        notifyListeners();
        return Tasks.forResult(new SignInResult(u));
    }

    public void signOut() {
        f = null;
        notifyListeners();
    }

    /** Obfuscated twin of signOut(). */
    public void m() {
        signOut();
    }

    // -- internals ---------------------------------------------------------------------------

    private static Task<AuthResult> checkEmailAndPassword(String email, String password) {
        if (email == null || !android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_EMAIL",
                    "The email address is badly formatted."));
        }
        if (password == null || password.length() < 6) {
            return Tasks.forException(new FirebaseAuthWeakPasswordException("The given password is invalid. [ Password should be at least 6 characters ]"));
        }
        return null;
    }

    private SignInResult signedIn(Accounts.Account account, String provider, boolean created) {
        if (created) writeProfile(account);
        UserImpl user = new UserImpl(this, account, provider, created);
        f = user;
        scheduleRefresh();
        notifyListeners();
        return new SignInResult(user);
    }

    /**
     * The project's backend, not the app, makes each new account's profile document users/{uid}
     * (the app reads it and only updates it); this stands in for that trigger.
     */
    private void writeProfile(Accounts.Account account) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("displayName", account.displayName);
        profile.put("isAnonymous", account.isAnonymous());
        profile.put("email", account.email);
        profile.put("picture", account.photoUrl);
        profile.put("timestamp", FieldValue.serverTimestamp());
        FirebaseFirestore.getInstance(a).collection("users").document(account.uid).set(profile);
    }

    /** Posts the proactive token refresh that a signed-in session keeps (field r). */
    private void scheduleRefresh() {
        ScheduledCallbacks old = r;
        if (old != null) old.callback.handler.removeCallbacks(old.callback.runnable);
        Runnable refresh = new Runnable() {
            @Override
            public void run() {
                // Every 3300 seconds (3600 minus 300) while a user is signed in, this calls the ID
                // token listeners again without fetching any token. tokenFor builds a fresh token
                // only when one is requested.
                if (f != null) {
                    for (IdTokenListener l : idTokenListeners) l.onIdTokenChanged(FirebaseAuth.this);
                    main.postDelayed(this, (TOKEN_LIFETIME_SECONDS - 300L) * 1000L);
                }
            }
        };
        r = new ScheduledCallbacks(new DelayedCallback(main, refresh));
        main.postDelayed(refresh, (TOKEN_LIFETIME_SECONDS - 300L) * 1000L);
    }

    public GetTokenResult tokenFor(UserImpl user) {
        long now = System.currentTimeMillis() / 1000L;
        Map<String, Object> claims = new LinkedHashMap<>(user.account.customClaims);
        // Unlike a Firebase ID token, these claims have no iss or aud entry.
        claims.put("sub", user.getUid());
        claims.put("user_id", user.getUid());
        if (user.getEmail() != null) claims.put("email", user.getEmail());
        if (user.getDisplayName() != null) claims.put("name", user.getDisplayName());
        claims.put("iat", now);
        claims.put("auth_time", now);
        claims.put("exp", now + TOKEN_LIFETIME_SECONDS);
        Map<String, Object> firebase = new LinkedHashMap<>();
        firebase.put("sign_in_provider", user.isAnonymous() ? "anonymous" : user.signInProvider);
        claims.put("firebase", firebase);
        return new GetTokenResult(Accounts.idToken(user.account, user.signInProvider, claims), claims);
    }

    public static boolean removesDisplayName(UserProfileChangeRequest r) {
        return r.removeDisplayName;
    }

    public static boolean removesPhoto(UserProfileChangeRequest r) {
        return r.removePhotoUri;
    }

    /** The sign-in result callback: makes the signed-in user current and completes the task. */
    public class c_2 {
        final com.google.android.gms.tasks.TaskCompletionSource<AuthResult> source =
                new com.google.android.gms.tasks.TaskCompletionSource<>();
        final Task<AuthResult> result = source.getTask();

        void signedIn(Accounts.Account account, String provider, boolean created) {
            source.trySetResult(FirebaseAuth.this.signedIn(account, provider, created));
        }
    }

    /** The backend calls that callers reach directly (field e). */
    public static class Backend {
        /** Signs in anonymously: a new account with no sign-in method. */
        public void zza(FirebaseApp app, c_2 callback, String tenantId) {
            Accounts.Account account;
            synchronized (Accounts.class) {
                account = Accounts.create();
            }
            callback.signedIn(account, "anonymous", true);
        }
    }
}
