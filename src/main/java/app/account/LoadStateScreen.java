/*
 * Function2 that renders CredentialScreens.ButtonRow from a stored LoadState, Modifier and retry
 * callback, with the Composer taken from its first argument. It has the same field shape as
 * LoadStateOverlay but a different target.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for LoadState.
 */
public final class LoadStateScreen implements Function2 {

    public final LoadState state;
    public final Modifier modifier;
    public final Function0 onRetry;
    public final int changed;

    public LoadStateScreen(LoadState state, Modifier modifier, Function0 onRetry, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The stored flags get bit 0 set first, so 0 becomes 1.
        int currentChanged = Y.j_2.d(changed | 1);
        CredentialScreens.ButtonRow(state, modifier, onRetry, composer, currentChanged);
        return kotlin.Unit.INSTANCE;
    }
}
