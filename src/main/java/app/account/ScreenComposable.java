/*
 * Function2 that renders CredentialScreens.CredentialActions with the stored action, retry and
 * close callbacks and the LoadState, using the Composer from the first argument and ignoring the
 * second.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for CredentialActions.
 */
public final class ScreenComposable implements Function2 {
    
    public final Function0 onAction;
    public final LoadState state;
    public final Function0 onRetry;
    public final Function0 onClose;
    public final int changed;
    
    public ScreenComposable(Function0 onAction, LoadState state, Function0 onRetry, Function0 onClose, int changed) {
        this.onAction = onAction;
        this.state = state;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.changed = changed;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Bit 0 of the stored flags is forced on before the call, for example 10 becomes 11. The
        // callbacks pass through in their stored order.
        int currentChanged = Y.j_2.d(changed | 1);
        CredentialScreens.CredentialActions(onAction, state, onRetry, onClose, composer, currentChanged);
        return Unit.INSTANCE;
    }
}
