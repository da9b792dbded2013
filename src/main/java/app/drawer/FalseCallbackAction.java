/*
 * Wraps a one-argument callback as a no-argument action that always hands Boolean.FALSE to it and
 * returns Unit.
 */
package app.drawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FalseCallbackAction implements Function0 {
    public final Function1 callback;

    public FalseCallbackAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.FALSE;
        this.callback.invoke(bool);
        return Unit.INSTANCE;
    }
}
