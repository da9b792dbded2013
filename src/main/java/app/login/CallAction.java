/*
 * Zero-argument action that runs the wrapped callback and returns Unit, dropping whatever that
 * callback returned.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallAction implements Function0 {
    public final Function0 callback;

    public CallAction(Function0 clickHandler) {
        this.callback = clickHandler;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
