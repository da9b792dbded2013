/*
 * Sets the shared visibility state to false when invoked, so anything reading it sees false after
 * the call. Calling it again leaves the state false.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideDialogAction implements Function0<Unit> {
    public final MutableState<Boolean> visibleState;

    public HideDialogAction(MutableState<Boolean> visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Unit invoke() {
        this.visibleState.setValue(false);
        return Unit.INSTANCE;
    }
}
