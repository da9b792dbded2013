/*
 * Runs the wrapped Function0, discards its result and returns Unit.INSTANCE; a null action fails
 * with NullPointerException.
 */
package app.projectedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {

    public final Function0 action;


    public InvokeAction(Function0 action) {
        this.action = action;
    }


    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
