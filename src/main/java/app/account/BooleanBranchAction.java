/*
 * Single-argument callback that chooses between two coroutine paths over one shared DataStore and
 * preference key. On true it gives the ActionLauncher a LoadingStateUpdater for the MutableState
 * plus a LaunchSaveAction; on false it launches ClearFlagLambda straight into the scope.
 */
package app.account;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import app.actions.ActionLauncher;

/**
 * Branches on the received boolean value, dispatching to set or clear a flag.
 */
public final class BooleanBranchAction implements Function1 {

    public final ActionLauncher launcher;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState state;
    public final androidx.datastore.core.DataStore navigator;
    public final androidx.datastore.preferences.core.Preferences.Key callback;

    public BooleanBranchAction(ActionLauncher launcher, kotlinx.coroutines.CoroutineScope scope, MutableState state, androidx.datastore.core.DataStore navigator, androidx.datastore.preferences.core.Preferences.Key callback) {
        this.launcher = launcher;
        this.scope = scope;
        this.state = state;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        // The unboxing cast throws if p1 is null or not a Boolean.
        boolean result = (Boolean) p1;
        if (result) {
            // LaunchSaveAction in turn launches SetFlagLambda in this same scope with the same
            // DataStore and key.
            launcher.launch(new LoadingStateUpdater(state), new LaunchSaveAction(scope, navigator, callback));
        } else {
            // The false path skips the launcher and the loading state entirely.
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearFlagLambda(navigator, callback));
        }
        return kotlin.Unit.INSTANCE;
    }
}
