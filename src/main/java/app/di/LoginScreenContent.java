/*
 * Function2 that renders NavHost with the captured controller and modifier when Compose invokes
 * it; the changed argument is ignored in favor of the captured flags.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginScreenContent implements Function2 {
    public final int $changedFlags;
    public final Modifier $modifier;
    public final androidx.navigation.NavHostController $navController;

    public LoginScreenContent(androidx.navigation.NavHostController navController, Modifier modifier, int changedFlags) {
        this.$navController = navController;
        this.$modifier = modifier;
        this.$changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing in 1 always sets the lowest bit of the captured flags before they go to Y.j_2.d;
        // for example, captured 6 becomes 7 and captured 7 stays 7.
        int updateChangedFlags = Y.j_2.d(this.$changedFlags | 1);
        NavGraphKt.NavHost(this.$navController, this.$modifier, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
