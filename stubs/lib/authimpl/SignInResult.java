// Stand-in for Firebase Auth: the AuthResult implementation (callers name it authimpl.SignInResult).
package authimpl;

import com.google.firebase.auth.AdditionalUserInfo;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

public class SignInResult implements AuthResult {
    private final UserImpl user;

    public SignInResult(UserImpl user) {
        this.user = user;
    }

    @Override
    public FirebaseUser getUser() {
        return user;
    }

    @Override
    public AdditionalUserInfo getAdditionalUserInfo() {
        final boolean isNew = user.newUser;
        final String provider = user.signInProvider;
        return new AdditionalUserInfo() {
            @Override
            public String getProviderId() {
                return provider;
            }

            @Override
            public boolean isNewUser() {
                return isNew;
            }
        };
    }
}
