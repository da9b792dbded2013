/*
 * Repeats a SignInComposables.providerLabel call for one stored LoadedState item and modifier. The
 * flags used are the stored ones with bit 0 set and passed through Y.j_2.d; the flags given to
 * invoke are ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.login.LoginUiState.LoadedState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierWrapper implements Function2 {
    public final LoadedState item;
    public final Modifier modifier;
    public final int changed;

    public ModifierWrapper(LoadedState item, Modifier modifier, int changed) {
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = Y.j_2.d(this.changed | 1);
        SignInComposables.providerLabel(item, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
