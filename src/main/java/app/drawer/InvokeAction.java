/*
 * Adapts a Function0 into another Function0 that forwards the call and always returns Unit,
 * discarding the result of onInvoke.
 */
package app.drawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {
    public final Function0 onInvoke;

    public InvokeAction(Function0 onInvoke) {
        this.onInvoke = onInvoke;
    }

    @Override
    public final Object invoke() {
        this.onInvoke.invoke();
        return Unit.INSTANCE;
    }
}
