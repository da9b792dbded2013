/*
 * Calls the stored Function0 on each invoke, ignores whatever it returns and always yields Unit
 * instead.
 */
package app.projects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingActionAlt implements Function0 {
    public final Function0 callback;

    public DelegatingActionAlt(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
