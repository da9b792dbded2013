/*
 * No-argument action that sets the held MutableState to Boolean.TRUE and returns Unit.
 */
package app.drawer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final MutableState state;

    public SetTrueAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        this.state.setValue(bool);
        return Unit.INSTANCE;
    }
}
