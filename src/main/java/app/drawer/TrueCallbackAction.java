/*
 * Wraps a one-argument callback as a no-argument action that always passes Boolean.TRUE to it and
 * returns Unit.
 */
package app.drawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrueCallbackAction implements Function0 {
    public final Function1 callback;

    public TrueCallbackAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        this.callback.invoke(bool);
        return Unit.INSTANCE;
    }
}
