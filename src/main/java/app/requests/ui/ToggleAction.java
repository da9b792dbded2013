/*
 * Inverts the Boolean in the state it holds each time it runs; ClickableIcon uses it as its click
 * handler.
 */
package app.requests.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0<Unit> {
    public final MutableState<Boolean> state;

    public ToggleAction(MutableState<Boolean> state) {
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        MutableState<Boolean> current = this.state;
        // XOR with true flips the value. The value must be non-null, since unboxing null throws
        // NullPointerException.
        current.setValue((Boolean) current.getValue() ^ true);
        return Unit.INSTANCE;
    }
}
