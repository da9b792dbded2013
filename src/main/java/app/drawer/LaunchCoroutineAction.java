/*
 * Turns a coroutine scope and an O2_2 object into a zero-argument action that starts an
 * OpenCoroutine in that scope on each call.
 */
package app.drawer;

import V.O2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineAction implements Function0 {
    public final continuation.K_2 scope;
    public final O2_2 viewModel;

    /**
     * The D9.f_2 argument is stored in a continuation.K_2 field.
     */
    public LaunchCoroutineAction(D9.f_2 scope, O2_2 viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new OpenCoroutine is built on every call, so repeated invocations each hand a fresh
        // body to x9.h_2.c.
        OpenCoroutine openCoroutine = new OpenCoroutine(this.viewModel, null);
        // Only the scope and the body are supplied; the two nulls and the trailing 3 are fixed on
        // every call.
        x9.h_2.c(this.scope, null, null, openCoroutine, 3);
        return Unit.INSTANCE;
    }
}
