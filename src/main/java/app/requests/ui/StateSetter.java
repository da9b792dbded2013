/*
 * Writes each integer it receives into the integer state it holds, then returns Unit.
 */
package app.requests.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1<Integer, Unit> {

    public final MutableState<Integer> state;

    public StateSetter(MutableState<Integer> state) {
        this.state = state;
    }

    @Override
    public final Unit invoke(Integer value) {
        // Unboxing throws NullPointerException if invoke is given null.
        int newValue = value;
        this.state.setValue(newValue);
        return Unit.INSTANCE;
    }
}
