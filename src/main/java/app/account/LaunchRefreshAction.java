package app.account;

import kotlin.jvm.functions.Function0;

/**
 * Launches the view model refresh coroutine.
 */
public final class LaunchRefreshAction implements Function0 {
    
    public final continuation.K_2 scope;
    public final SettingsViewModel viewModel;
    
    public LaunchRefreshAction(D9.f_2 scope, SettingsViewModel viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }
    
    @Override
    public Object invoke() {
        // Builds a new refresh lambda on every call, so overlapping calls are not merged here.
        x9.h_2.c(scope, null, null, new ViewModelRefreshLambda(viewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
