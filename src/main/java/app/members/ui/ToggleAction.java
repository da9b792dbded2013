/*
 * Calls the stored callback with the opposite of the Boolean captured at construction, so a value
 * captured as true sends false. The captured value never changes, so repeated calls send the same
 * value, and Unit is returned.
 */
package app.members.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final boolean currentValue;
    public final Function1 onToggle;

    public ToggleAction(Function1 onToggle, boolean currentValue) {
        this.onToggle = onToggle;
        this.currentValue = currentValue;
    }

    @Override
    public final Object invoke() {
        this.onToggle.invoke(!this.currentValue);
        return Unit.INSTANCE;
    }
}
