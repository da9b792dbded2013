/*
 * Zero-argument action that runs the wrapped callback and returns Unit, dropping the callback's
 * own result.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final Function0 callback;

    public InvokeAction(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
