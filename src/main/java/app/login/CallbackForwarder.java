/*
 * Zero-argument action that ButtonContent remembers as its click handler; it runs the wrapped
 * callback and returns Unit in place of that callback's result.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackForwarder implements Function0 {
    public final Function0 callback;

    public CallbackForwarder(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
