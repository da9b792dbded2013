/*
 * Zero-argument action holding only a view model reference. Each invoke forwards to
 * SettingsViewModel.logout and returns Unit, and repeated invokes call logout again.
 */
package app.account;

import kotlin.jvm.functions.Function0;

/**
 * Calls logout on the settings view model.
 */
public final class RefreshProfileAction implements Function0 {
    
    public final SettingsViewModel viewModel;
    
    public RefreshProfileAction(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }
    
    @Override
    public Object invoke() {
        viewModel.logout();
        return kotlin.Unit.INSTANCE;
    }
}
