/*
 * Wraps a Function0 so invoking it runs the wrapped action and returns Unit, discarding the
 * action's own result.
 */
package app.checklist.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeActionWrapper implements Function0 {
    public final Function0 action;

    public InvokeActionWrapper(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
