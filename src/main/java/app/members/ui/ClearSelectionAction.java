/*
 * Zero-argument callback that clears a shared Compose state by writing null into it, so any
 * composition reading that state then sees no selection.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
    public final MutableState selectionState;

    public ClearSelectionAction(MutableState selectionState) {
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        selectionState.setValue(null);
        return Unit.INSTANCE;
    }
}
