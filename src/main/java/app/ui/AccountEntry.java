/*
 * Composes the credential screen for one navigation destination. Each invoke unpacks the scope,
 * back stack entry, composer and flag, and checks them through NavArgsKt.validateArgs. It then
 * picks a LinkCredentialsAction2 bound to the stored navigator and hands it to
 * CredentialScreens.CredentialScreen as its only action.
 */
package app.ui;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import app.di.NavArgsKt;
import app.account.CredentialScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class AccountEntry implements Function4{

    /**
     * Controller shared by every LinkCredentialsAction2 built here; it is also the value passed to
     * composer.l on each call.
     */
    public final NavHostController navigator;

    public AccountEntry(NavHostController navigator){

        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg){

        AnimatedContentScope composableScope = (AnimatedContentScope)scope;

        NavBackStackEntry baseBackStackEntry = (NavBackStackEntry)entry;

        Composer composer = (Composer)composerArg;

        // The raw flag goes in as a Number, along with each argument and its name, before any
        // composer call is made.
        NavArgsKt.validateArgs((Number)changedArg, composableScope, "$this$composable", baseBackStackEntry, "it");

        composer.M(-1601153485);

        boolean navigatorChanged = composer.l(navigator);

        Object remembered = composer.f();

        // Remember one action per navigator
        if(navigatorChanged || remembered == Composer.a_2.a) {
            // A new action is built only when composer.l reports true for the navigator or
            // composer.f returns the Composer.a_2.a marker. Otherwise the object returned by
            // composer.f is cast and reused as it is.
            LinkCredentialsAction2 linkCredentialsAction = new LinkCredentialsAction2(navigator);

            composer.E(linkCredentialsAction);
            remembered = linkCredentialsAction;
        }
        Function0 function0 = (Function0)remembered;

        composer.D();

        CredentialScreens.CredentialScreen(function0, composer, 0);

        return Unit.INSTANCE;
    }
}
