/*
 * Closes an expanded flag and then reports its fixed index to a callback.
 */
package app.requests.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectIndexAction implements Function0<Unit> {
    public final Function1<Integer, Unit> onSelect;
    public final int index;
    public final MutableState<Boolean> expandedState;

    public SelectIndexAction(Function1 onSelect, int index, MutableState<Boolean> expandedState) {
        this.onSelect = onSelect;
        this.index = index;
        this.expandedState = expandedState;
    }

    @Override
    public final Unit invoke() {
        // The state is set to false before the callback runs, so the callback already sees it
        // closed.
        this.expandedState.setValue(false);
        this.onSelect.invoke((int) this.index);
        return Unit.INSTANCE;
    }
}
