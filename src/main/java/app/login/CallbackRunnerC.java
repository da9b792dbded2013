/*
 * Wraps a Function0; invoking it runs that callback and returns Unit, dropping the callback's own
 * result.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunnerC implements Function0 {
    public final Function0 callback;

    public CallbackRunnerC(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
