/*
 * Action that starts a new ViewModelLoadLambda coroutine in the stored scope on every invoke, with
 * an empty context and default start. It returns Unit at once, without waiting for the load.
 */
package app.account;

import kotlin.jvm.functions.Function0;

/**
 * Launches the view model load coroutine.
 */
public final class LaunchLoadAction implements Function0 {
    
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SettingsViewModel viewModel;
    
    public LaunchLoadAction(kotlinx.coroutines.CoroutineScope scope, SettingsViewModel viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }
    
    @Override
    public Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelLoadLambda(viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
