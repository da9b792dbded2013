package app.account;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Launches initialization with context.
 */
public final class LaunchWithContextAction implements Function0 {
    
    public final continuation.K_2 scope;
    public final SettingsViewModel viewModel;
    /**
     * Kept for as long as this action lives and passed into each new init lambda.
     */
    public final Context context;
    
    public LaunchWithContextAction(D9.f_2 scope, SettingsViewModel viewModel, Context context) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
    }
    
    @Override
    public Object invoke() {
        // A fresh init lambda gets the stored view model and context on every call.
        x9.h_2.c(scope, null, null, new ViewModelInitLambda(viewModel, context, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
