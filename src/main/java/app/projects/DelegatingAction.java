/*
 * Wraps a Function0 so that invoking it calls the wrapped callback once, drops that result and
 * returns Unit.
 */
package app.projects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final Function0 callback;

    public DelegatingAction(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
