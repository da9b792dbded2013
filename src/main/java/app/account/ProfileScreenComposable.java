/*
 * Function2 that renders CredentialScreens.CredentialLinkList with the stored account Information,
 * LoadState, retry callback and SettingsViewModel. It takes the Composer from its first argument
 * and ignores the second. Every field is final and set once, so each call on one instance passes
 * the same inputs.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for CredentialLinkList.
 */
public final class ProfileScreenComposable implements Function2 {
    
    public final AccountInformation.Information contentState;
    public final LoadState state;
    public final Function0 onRetry;
    public final SettingsViewModel viewModel;
    public final int changed;
    
    public ProfileScreenComposable(AccountInformation.Information contentState, LoadState state, Function0 onRetry, SettingsViewModel viewModel, int changed) {
        this.contentState = contentState;
        this.state = state;
        this.onRetry = onRetry;
        this.viewModel = viewModel;
        this.changed = changed;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The stored flags get bit 0 set before the call, for example 8 becomes 9.
        int currentChanged = Y.j_2.d(changed | 1);
        CredentialScreens.CredentialLinkList(contentState, state, onRetry, viewModel, composer, currentChanged);
        return Unit.INSTANCE;
    }
}
