/*
 * Wraps a Function0; each invoke runs it once and returns Unit. DismissibleContent stores one of
 * these as its remembered click handler.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionInvoker implements Function0 {
    public final Function0 action;

    public UnitActionInvoker(Function0 action) {
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
