/*
 * Action that launches SetFlagLambda over the stored DataStore and preference key in the stored
 * scope. BooleanBranchAction hands it to its launcher on the true path.
 */
package app.account;

import kotlin.jvm.functions.Function0;

/**
 * Launches the set-flag coroutine with the navigator and callback.
 */
public final class LaunchSaveAction implements Function0 {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.datastore.core.DataStore navigator;
    public final androidx.datastore.preferences.core.Preferences.Key callback;

    public LaunchSaveAction(kotlinx.coroutines.CoroutineScope scope, androidx.datastore.core.DataStore navigator, androidx.datastore.preferences.core.Preferences.Key callback) {
        this.scope = scope;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Launch returns before the coroutine runs, so when invoke returns the flag write may not
        // have happened yet.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetFlagLambda(navigator, callback));
        return kotlin.Unit.INSTANCE;
    }
}
