/*
 * Wraps a Function0; when invoked, it runs the callback and returns Unit instead of the callback's
 * result.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    public final Function0 callback;

    public CallbackRunner(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
