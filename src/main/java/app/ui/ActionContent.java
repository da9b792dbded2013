/*
 * Builds one navigation destination's content by passing CompanyComposables.ActionContent a
 * dismiss callback that pops the held NavHostController's back stack. The callback, an
 * OwnerDismissAction2, is stored through the composer between composer.M and composer.D, so the
 * same object is passed again on later calls until a new one is needed.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.company.edit.CompanyComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ActionContent implements Function4 {
    public final androidx.navigation.NavHostController owner;

    public ActionContent(androidx.navigation.NavHostController owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        w.r_2 animatedScope = (w.r_2) scope;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        app.di.NavArgsKt.validateArgs((Number) changed, animatedScope, "$this$composable", backStackEntry, "it");
        composer.M(-1601169901);
        androidx.navigation.NavHostController navController = this.owner;
        boolean ownerChanged = composer.l(navController);
        Object remembered = composer.f();
        // A new OwnerDismissAction2 is made only when composer.l returns true for the controller
        // or composer.f returns Composer.a_2.a; otherwise the stored object is cast to Function0
        // and reused.
        if (ownerChanged || remembered == Composer.a_2.a) {
            remembered = new OwnerDismissAction2(navController);
            composer.E(remembered);
        }
        Function0 onDismiss = (Function0) remembered;
        composer.D();
        CompanyComposables.ActionContent(onDismiss, composer, 0);
        return Unit.INSTANCE;
    }
}
