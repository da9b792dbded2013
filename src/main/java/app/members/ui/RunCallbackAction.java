/*
 * Runs the wrapped zero-argument callback on each invoke, ignoring whatever it returns and always
 * returning Unit.
 */
package app.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunCallbackAction implements Function0 {
    public final Function0 callback;

    public RunCallbackAction(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
