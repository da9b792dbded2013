/*
 * Sets the shared Boolean state to true when invoked and returns Unit, so readers of that state
 * see true after the call.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0<Unit> {
    public final MutableState<Boolean> flag;

    public SetFlagAction(MutableState<Boolean> flag) {
        this.flag = flag;
    }

    @Override
    public final Unit invoke() {
        this.flag.setValue(true);
        return Unit.INSTANCE;
    }
}
