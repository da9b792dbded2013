/*
 * Wraps a Function0 so that invoking it runs the stored action once and returns Unit.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunCallbackAction implements Function0 {
    public final int mode;
    public final Function0 action;

    public RunCallbackAction(int i, Function0 function0) {
        this.mode = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Mode 0 and every other mode take identical steps, so the mode value does not change the
        // outcome.
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
