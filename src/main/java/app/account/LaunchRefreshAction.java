/*
 * Action that launches ViewModelRefreshLambda in the stored scope each time it is invoked and
 * returns Unit immediately. Repeated invokes start separate coroutines, because nothing here
 * tracks or cancels earlier ones.
 */
package app.account;

import kotlin.jvm.functions.Function0;

/**
 * Launches the view model refresh coroutine.
 */
public final class LaunchRefreshAction implements Function0 {
    
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SettingsViewModel viewModel;
    
    public LaunchRefreshAction(kotlinx.coroutines.CoroutineScope scope, SettingsViewModel viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }
    
    @Override
    public Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelRefreshLambda(viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
