/*
 * Calls EditCustomerScreenKt.EditCustomerScreen for one navigation destination. Each invoke checks
 * its arguments through NavArgsKt.validateArgs, keeps a NavigateUpAction for the stored navigator,
 * and passes that action to the screen with 0 as the flag.
 */
package app.ui;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;
import app.di.NavArgsKt;
import customeredit.EditCustomerScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class NavigateUpEntry implements Function4{

    public final NavHostController navigator;

    public NavigateUpEntry(NavHostController navigator){

        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg){

        AnimatedContentScope composableScope = (AnimatedContentScope)scope;

        NavBackStackEntry baseBackStackEntry = (NavBackStackEntry)entry;

        Composer composer = (Composer)composerArg;

        // The flag is passed as a Number, with each argument and its name, before any composer
        // call.
        NavArgsKt.validateArgs((Number)changedArg, composableScope, "$this$composable", baseBackStackEntry, "it");

        composer.M(-1601157901);

        boolean navigatorChanged = composer.l(navigator);

        Object remembered = composer.f();

        // Remember one action per navigator
        if(navigatorChanged || remembered == Composer.a_2.a) {
            // A new action is built only when composer.l reports true for the navigator or
            // composer.f yields the Composer.a_2.a marker. Otherwise the earlier stored object is
            // cast and reused.
            NavigateUpAction navigateUpAction = new NavigateUpAction(navigator);

            composer.E(navigateUpAction);
            remembered = navigateUpAction;
        }
        Function0 function0 = (Function0)remembered;

        composer.D();

        EditCustomerScreenKt.EditCustomerScreen(function0, composer, 0);

        return Unit.INSTANCE;
    }
}
