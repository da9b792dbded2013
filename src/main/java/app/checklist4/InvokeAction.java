/*
 * Calls the wrapped action and returns Unit, discarding whatever that action returned.
 */
package app.checklist4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {

    public final Function0 action;

public InvokeAction(final Function0 i) {
    super();
    action = i;
}

@Override
public Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
}
}
