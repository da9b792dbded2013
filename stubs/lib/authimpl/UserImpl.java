// Stand-in for Firebase Auth: the FirebaseUser implementation, bound to an in-memory account
// (the name callers use is authimpl.UserImpl; newUser tells whether the sign-in made the account).
package authimpl;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.Accounts;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.auth.UserProfileChangeRequest;
import java.util.ArrayList;
import java.util.List;

public class UserImpl extends FirebaseUser {
    public final FirebaseAuth auth;
    public final Accounts.Account account;
    public boolean newUser;
    public String signInProvider;

    public UserImpl(FirebaseAuth auth, Accounts.Account account, String signInProvider, boolean newUser) {
        this.auth = auth;
        this.account = account;
        this.signInProvider = signInProvider;
        this.newUser = newUser;
    }

    @Override
    public String getUid() {
        return account.uid;
    }

    @Override
    public String getEmail() {
        return account.email;
    }

    @Override
    public String getDisplayName() {
        return account.displayName;
    }

    @Override
    public Uri getPhotoUrl() {
        return account.photoUrl == null ? null : Uri.parse(account.photoUrl);
    }

    @Override
    public String getPhoneNumber() {
        return account.phoneNumber;
    }

    @Override
    public boolean isAnonymous() {
        return account.isAnonymous();
    }

    @Override
    public List<? extends UserInfo> getProviderData() {
        List<UserInfo> list = new ArrayList<>();
        list.add(new ProviderInfo("firebase"));
        for (String p : account.providers) list.add(new ProviderInfo(p));
        return list;
    }

    @Override
    public FirebaseApp firebaseApp() {
        return auth.a;
    }

    @Override
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (Accounts.byUid(account.uid) == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The user account has been deleted."));
        }
        // forceRefresh is ignored here and the token is always built by auth.tokenFor, while
        // Firebase returns its cached token until it expires and asks the server for a new one
        // when forceRefresh is true.
        return Tasks.forResult(auth.tokenFor(this));
    }

    @Override
    public Task<Void> reload() {
        // The getters read the shared account directly, so here reload only checks that the
        // account still exists; Firebase refreshes a cached copy of the profile.
        if (Accounts.byUid(account.uid) == null) {
            return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_USER_NOT_FOUND", "The user account has been deleted."));
        }
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> delete() {
        // This stub deletes the account at once with no check, while Firebase can fail with
        // FirebaseAuthRecentLoginRequiredException when the last sign-in was too long ago.
        Accounts.remove(account.uid);
        if (auth.f == this) auth.signOut();
        return Tasks.forResult(null);
    }

    @Override
    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth.g(this, credential);
    }

    @Override
    public Task<AuthResult> unlink(String provider) {
        synchronized (Accounts.class) {
            if (!account.providers.remove(provider)) {
                return Tasks.forException(new FirebaseAuthInvalidUserException("ERROR_NO_SUCH_PROVIDER", "User was not linked to an account with the given provider."));
            }
            if ("password".equals(provider)) account.password = null;
        }
        return Tasks.forResult(new SignInResult(this));
    }

    @Override
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        synchronized (Accounts.class) {
            if (request.getDisplayName() != null) account.displayName = request.getDisplayName();
            if (request.getPhotoUri() != null) account.photoUrl = request.getPhotoUri().toString();
            if (removesDisplayName(request)) account.displayName = null;
            if (removesPhoto(request)) account.photoUrl = null;
        }
        return Tasks.forResult(null);
    }

    private static boolean removesDisplayName(UserProfileChangeRequest r) {
        return r.getDisplayName() == null && FirebaseAuth.removesDisplayName(r);
    }

    private static boolean removesPhoto(UserProfileChangeRequest r) {
        return r.getPhotoUri() == null && FirebaseAuth.removesPhoto(r);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UserImpl && ((UserImpl) o).account.uid.equals(account.uid);
    }

    @Override
    public int hashCode() {
        return account.uid.hashCode();
    }

    @Override
    public String toString() {
        return "FirebaseUser{uid=" + account.uid + ", email=" + account.email + "}";
    }

    /** One sign-in method linked to the account. */
    private final class ProviderInfo implements UserInfo {
        private final String providerId;

        ProviderInfo(String providerId) {
            this.providerId = providerId;
        }

        @Override
        public String getUid() {
            // Every entry in this stub gives the Firebase uid, while Firebase gives each
            // provider's entry the user ID that provider assigned.
            return account.uid;
        }

        @Override
        public String getProviderId() {
            return providerId;
        }

        @Override
        public String getDisplayName() {
            return account.displayName;
        }

        @Override
        public Uri getPhotoUrl() {
            return UserImpl.this.getPhotoUrl();
        }

        @Override
        public String getEmail() {
            return account.email;
        }

        @Override
        public String getPhoneNumber() {
            return account.phoneNumber;
        }
    }
}
