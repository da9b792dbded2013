/*
 * Function4 singleton composing ZalreLorKt.EmptyStateScreen from app.zalrelor. The scope and entry
 * are cast and given to validateArgs before that call.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.di.NavArgsKt;
import app.zalrelor.ZalreLorKt;
import kotlin.Unit;

public final class ZalreLorDestination implements kotlin.jvm.functions.Function4 {
    public static final ZalreLorDestination INSTANCE = new ZalreLorDestination();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        w.r_2 composableScope = (w.r_2) object;
        androidx.navigation.NavBackStackEntry backStackEntry = (androidx.navigation.NavBackStackEntry) object2;
        Composer composer = (Composer) object3;
        NavArgsKt.validateArgs((Number) object4, composableScope, "$this$composable", backStackEntry, "it");
        // zalreLorScreenRoute uses a different singleton, which composes ErrorContent from
        // app.thumbnails instead.
        ZalreLorKt.EmptyStateScreen(composer, 0);
        return Unit.INSTANCE;
    }
}
