/*
 * Writes false into the Boolean state it holds each time it runs, whatever the value was.
 */
package app.requests.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFalseAction implements Function0<Unit> {
    public final MutableState<Boolean> visibleState;

    public SetFalseAction(MutableState<Boolean> visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Unit invoke() {
        this.visibleState.setValue(false);
        return Unit.INSTANCE;
    }
}
