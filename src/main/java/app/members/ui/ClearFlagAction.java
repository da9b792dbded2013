/*
 * Sets the shared Boolean state to false when invoked; composables that read that state recompose
 * to match.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFlagAction implements Function0 {
    public final MutableState<Boolean> flag;

    public ClearFlagAction(MutableState<Boolean> flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(false);
        return Unit.INSTANCE;
    }
}
