package app.account;

import kotlin.jvm.functions.Function0;

/**
 * Launches the view model load coroutine.
 */
public final class LaunchLoadAction implements Function0 {
    
    public final continuation.K_2 scope;
    public final SettingsViewModel viewModel;
    
    public LaunchLoadAction(D9.f_2 scope, SettingsViewModel viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }
    
    @Override
    public Object invoke() {
        // Builds a new load lambda on every call, so overlapping calls are not merged here.
        x9.h_2.c(scope, null, null, new ViewModelLoadLambda(viewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
