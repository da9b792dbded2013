package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.geofence.HistoryTabsKt;
import kotlin.Unit;

/**
 * Has no fields, so sharing INSTANCE across visits carries nothing over. Validation of the scope
 * and entry precedes HistoryTabsContent.
 */
public final class FencesDestination implements kotlin.jvm.functions.Function4 {
    public static final FencesDestination INSTANCE = new FencesDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        HistoryTabsKt.HistoryTabsContent(composer, 0);
        return Unit.INSTANCE;
    }
}
