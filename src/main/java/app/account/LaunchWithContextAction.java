/*
 * Action that launches ViewModelInitLambda with the stored SettingsViewModel and Android Context
 * in the stored scope, using an empty context and default start. It returns Unit without waiting.
 * The Context reference lives as long as this action object does.
 */
package app.account;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Launches initialization with context.
 */
public final class LaunchWithContextAction implements Function0 {
    
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SettingsViewModel viewModel;
    public final Context context;
    
    public LaunchWithContextAction(kotlinx.coroutines.CoroutineScope scope, SettingsViewModel viewModel, Context context) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
    }
    
    @Override
    public Object invoke() {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewModelInitLambda(viewModel, context));
        return kotlin.Unit.INSTANCE;
    }
}
