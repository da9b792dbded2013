/*
 * Serves as a four-argument composable destination body that validates its receiver, entry and
 * Number through NavArgsKt.validateArgs. It reuses a NavigateBackAction for as long as the
 * controller is unchanged, then renders InviteScreenKt.InviteRoute with it. The screen drawn is
 * InviteRoute, whatever the class name suggests.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.company2.InviteScreenKt;
import app.di.NavArgsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class SettingsRoute implements Function4 {
    public final androidx.navigation.NavHostController navigator;

    public SettingsRoute(androidx.navigation.NavHostController appNavController) {
        this.navigator = appNavController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        w.r_2 $this$composable = (w.r_2) obj;
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;
        NavArgsKt.validateArgs((Number) obj4, $this$composable, "$this$composable", it, "it");
        // The group key 396895901 is distinct from SaveAction's, and the group is closed by the
        // D() below.
        $composer.M(396895901);
        androidx.navigation.NavHostController navigator = this.navigator;
        // This flag for the current controller, plus the cached slot value, chooses between reuse
        // and rebuild.
        boolean changed = $composer.l(navigator);
        Object it$iv = $composer.f();
        // Remembered callback is rebuilt only when the controller changes
        if (changed || it$iv == Composer.a_2.a) {
            // The remembered NavigateBackAction captures this controller. A new one is built only
            // when the condition above holds.
            it$iv = new NavigateBackAction(navigator);
            $composer.E(it$iv);
        }
        // The cast assumes the slot holds the NavigateBackAction created in the branch above on
        // this or an earlier pass.
        Function0 action = (Function0) it$iv;
        $composer.D();
        // InviteRoute receives only the callback and the 0 argument, not the controller itself.
        InviteScreenKt.InviteRoute(action, $composer, 0);
        return Unit.INSTANCE;
    }
}
