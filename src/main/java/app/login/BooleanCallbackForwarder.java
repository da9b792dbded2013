/*
 * Forwards each argument to the wrapped callback after casting it to Boolean, and returns Unit
 * whatever the callback returns.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackForwarder implements Function1 {
    public final Function1 callback;

    public BooleanCallbackForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object valueObj) {
        Boolean value = (Boolean) valueObj;
        // Unboxing throws NullPointerException on a null argument, so the callback never runs with
        // null.
        value.booleanValue();
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
