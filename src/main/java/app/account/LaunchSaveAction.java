package app.account;

import kotlin.jvm.functions.Function0;

/**
 * Launches the set-flag coroutine with the navigator and callback.
 */
public final class LaunchSaveAction implements Function0 {

    public final continuation.K_2 scope;
    public final e2.j_2 navigator;
    public final i2.e_2.a_2 callback;

    public LaunchSaveAction(D9.f_2 scope, e2.j_2 navigator, i2.e_2.a_2 callback) {
        this.scope = scope;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Each call creates a new set-flag lambda with the same navigator and callback, and
        // repeated calls are not merged.
        x9.h_2.c(scope, null, null, new SetFlagLambda(navigator, callback, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
