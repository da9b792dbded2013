/*
 * Function2 that renders CredentialScreens.LinkStatusPanel with its stored enabled flag and
 * SettingsViewModel, taking the Composer from the first argument. The second argument is unused.
 */
package app.account;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper for LinkStatusPanel.
 */
public final class ToggleStateComposable implements Function2 {
    
    public final boolean enabled;
    public final SettingsViewModel viewModel;
    public final int changed;
    
    public ToggleStateComposable(boolean enabled, SettingsViewModel viewModel, int changed) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.changed = changed;
    }
    
    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The stored flags reach the panel with bit 0 set, for example 2 becomes 3.
        int currentChanged = Y.j_2.d(changed | 1);
        CredentialScreens.LinkStatusPanel(enabled, viewModel, composer, currentChanged);
        return Unit.INSTANCE;
    }
}
