package app.account;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import actions.ActionLauncher;

/**
 * Branches on the received boolean value, dispatching to set or clear a flag.
 */
public final class BooleanBranchAction implements Function1 {

    public final ActionLauncher launcher;
    public final continuation.K_2 scope;
    public final MutableState state;
    public final e2.j_2 navigator;
    public final i2.e_2.a_2 callback;

    public BooleanBranchAction(ActionLauncher launcher, D9.f_2 scope, MutableState state, e2.j_2 navigator, i2.e_2.a_2 callback) {
        this.launcher = launcher;
        this.scope = scope;
        this.state = state;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object p1) {
        // Unboxing throws NullPointerException for null and ClassCastException for a non-Boolean
        // argument.
        boolean result = (Boolean) p1;
        if (result) {
            // Only the true branch goes through the launcher and updates the loading state.
            ActionLauncher.launch(launcher, new LoadingStateUpdater(state), new LaunchSaveAction((D9.f_2) scope, navigator, callback), 3);
        } else {
            // False skips the launcher and loading state and builds the clear lambda directly.
            x9.h_2.c(scope, null, null, new ClearFlagLambda(navigator, callback, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
