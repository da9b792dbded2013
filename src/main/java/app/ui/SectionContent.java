/*
 * Builds one navigation destination's content by passing CustomerScreens.CustomerRoute a
 * two-argument NavigateToCustomer callback made from the held NavHostController. The callback is
 * stored through the composer between composer.M and composer.D and is reused on later calls until
 * a new one is needed.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import app.customers.CustomerScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SectionContent implements Function4 {
    public final androidx.navigation.NavHostController owner;

    public SectionContent(androidx.navigation.NavHostController owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        w.r_2 animatedScope = (w.r_2) scope;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        app.di.NavArgsKt.validateArgs((Number) changed, animatedScope, "$this$composable", backStackEntry, "it");
        composer.M(-1601178750);
        androidx.navigation.NavHostController navController = this.owner;
        boolean ownerChanged = composer.l(navController);
        Object remembered = composer.f();
        // A fresh NavigateToCustomer is made only when composer.l returns true for the controller
        // or composer.f returns Composer.a_2.a; either way the result is cast to Function2, the
        // type CustomerRoute receives.
        if (ownerChanged || remembered == Composer.a_2.a) {
            remembered = new NavigateToCustomer(navController);
            composer.E(remembered);
        }
        Function2 onNavigate = (Function2) remembered;
        composer.D();
        CustomerScreens.CustomerRoute(onNavigate, composer, 0);
        return Unit.INSTANCE;
    }
}
