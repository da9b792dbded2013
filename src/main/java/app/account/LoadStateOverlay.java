/*
 * Function2 that renders CredentialScreens.CredentialSection with a stored LoadState, Modifier and
 * retry callback. It takes the Composer from its first argument and ignores the second.
 */
package app.account;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for LoadState.
 */
public final class LoadStateOverlay implements Function2 {
    
    public final LoadState state;
    public final Modifier modifier;
    public final Function0 onRetry;
    public final int changed;
    
    public LoadStateOverlay(LoadState state, Modifier modifier, Function0 onRetry, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.onRetry = onRetry;
        this.changed = changed;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // changed | 1 sets bit 0 of the stored flags before they reach Y.j_2.d, for example 2
        // becomes 3.
        int currentChanged = Y.j_2.d(changed | 1);
        CredentialScreens.CredentialSection(state, modifier, onRetry, composer, currentChanged);
        return kotlin.Unit.INSTANCE;
    }
}
