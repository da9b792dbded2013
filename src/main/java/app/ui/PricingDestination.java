/*
 * Composes PricingUi.PricingPreview after the usual argument casts and validateArgs call. The
 * object has no fields, so INSTANCE behaves the same on each call.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.plans.PricingUi;
import kotlin.Unit;

public final class PricingDestination implements kotlin.jvm.functions.Function4 {
    public static final PricingDestination INSTANCE = new PricingDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // The preview gets only the composer and 0; nothing from the entry reaches it.
        PricingUi.PricingPreview(composer, 0);
        return Unit.INSTANCE;
    }
}
