/*
 * Callback that works from the FirebaseAuth held by a LoginViewModel2. When field f holds no user
 * or a non-anonymous one, it builds a FirebaseAuth.c_2 and passes it, together with fields a and
 * i, to e.zza. When f holds an anonymous user, it casts the user to UserImpl, clears newUser and
 * wraps it in a SignInResult given to Tasks.forResult.
 */
package app.ui;

import app.login.LoginViewModel2;
import com.google.firebase.auth.FirebaseUser;
import authimpl.SignInResult;
import authimpl.UserImpl;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshTokenAction implements Function0{

    public final LoginViewModel2 owner;

    public RefreshTokenAction(LoginViewModel2 owner){

        this.owner = owner;
    }

    @Override
    public final Object invoke(){

        LoginViewModel2 loginViewModel = owner;

        FirebaseAuth firebaseAuth = loginViewModel.getAuth();

        FirebaseUser firebaseUserInfo = firebaseAuth.f;

        // An existing anonymous user is reused instead of signing in again
        if(firebaseUserInfo == null || !firebaseUserInfo.isAnonymous()) {
            FirebaseAuth.c_2 callback = firebaseAuth.new c_2();

            String s = firebaseAuth.i;

            firebaseAuth.e.zza(firebaseAuth.a, callback, s);
        }
        else{
            FirebaseUser firebaseUserInfo2 = firebaseAuth.f;

            // The cast needs the anonymous user to be a UserImpl; any other FirebaseUser type
            // throws ClassCastException here.
            UserImpl user = (UserImpl)firebaseUserInfo2;
            user.newUser = false;

            SignInResult result = new SignInResult(user);

            Tasks.forResult(result);
        }
        return Unit.INSTANCE;
    }
}
