/*
 * Holds a no-argument function together with an integer index given at construction. Invoking it
 * calls the function once and returns Unit; index 0 and any other index, negative included, behave
 * alike.
 */
package app.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {
    public final int mode;
    public final Function0 action;
    public SwitchableAction(int index, Function0 action) {

        this.mode = index;
        this.action = action;
    }

    // Every mode runs the same action.
    @Override
    public final Object invoke() {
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
