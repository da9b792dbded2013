/*
 * Sets the shared Boolean state to false when invoked and returns Unit. Running it when the state
 * is already false changes nothing.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0<Unit> {
    public final MutableState<Boolean> flag;

    public ResetFlagAction(MutableState<Boolean> flag) {
        this.flag = flag;
    }

    @Override
    public final Unit invoke() {
        this.flag.setValue(false);
        return Unit.INSTANCE;
    }
}
