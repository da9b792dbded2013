// Stand-in for Firebase Auth: FirebaseUser (t5.g_2 and auth.FirebaseUserInfo under other names).
// Obfuscated member names that callers use: t1() = getUid(), r1() = getProviderData(),
// x1(request) = updateProfile(request).
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import java.util.List;

public abstract class FirebaseUser implements UserInfo {
    @Override
    public abstract String getUid();

    @Override
    public String getProviderId() {
        return "firebase";
    }

    @Override
    public abstract String getEmail();

    @Override
    public abstract String getDisplayName();

    @Override
    public abstract Uri getPhotoUrl();

    @Override
    public abstract String getPhoneNumber();

    public abstract boolean isAnonymous();

    public abstract List<? extends UserInfo> getProviderData();

    public abstract FirebaseApp firebaseApp();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);

    public abstract Task<Void> reload();

    public abstract Task<Void> delete();

    public abstract Task<AuthResult> linkWithCredential(AuthCredential credential);

    public abstract Task<AuthResult> unlink(String provider);

    public abstract Task<Void> updateProfile(UserProfileChangeRequest request);

    /** The user's default record under its obfuscated name: b.a is the uid. */
    public Record getB() {
        return new Record(getUid());
    }

    public static final class Record {
        public final String a;

        Record(String uid) {
            this.a = uid;
        }
    }

    public String t1() {
        return getUid();
    }

    public List<? extends UserInfo> r1() {
        return getProviderData();
    }

    public Task<Void> x1(UserProfileChangeRequest request) {
        return updateProfile(request);
    }
}
