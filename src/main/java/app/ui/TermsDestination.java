/*
 * Composes TermsScreenKt.TermsScaffold from package terms after the argument casts and
 * validateArgs call. It then returns Unit.INSTANCE, because Function4's invoke returns an Object.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import kotlin.Unit;
import terms.TermsScreenKt;

public final class TermsDestination implements kotlin.jvm.functions.Function4 {
    public static final TermsDestination INSTANCE = new TermsDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        // The label strings "$this$composable" and "it" are placed right after the scope and the
        // entry respectively.
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        TermsScreenKt.TermsScaffold(composer, 0);
        return Unit.INSTANCE;
    }
}
