/*
 * Writes true into the Boolean state it holds each time it runs, whatever the value was.
 */
package app.requests.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0<Unit> {
    public final MutableState<Boolean> visibleState;

    public SetTrueAction(MutableState<Boolean> visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Unit invoke() {
        this.visibleState.setValue(true);
        return Unit.INSTANCE;
    }
}
