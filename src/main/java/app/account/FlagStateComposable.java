/*
 * Function2 that renders CredentialScreens.CredentialCard with its stored enabled flag and
 * SettingsViewModel, using the Composer passed as the first argument. The second argument is
 * ignored.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for CredentialCard.
 */
public final class FlagStateComposable implements Function2 {
    
    public final boolean enabled;
    public final SettingsViewModel viewModel;
    public final int changed;
    
    public FlagStateComposable(boolean enabled, SettingsViewModel viewModel, int changed) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.changed = changed;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The stored flags are passed with bit 0 set, for example 0 becomes 1 and 6 becomes 7.
        int currentChanged = Y.j_2.d(changed | 1);
        CredentialScreens.CredentialCard(enabled, viewModel, composer, currentChanged);
        return Unit.INSTANCE;
    }
}
