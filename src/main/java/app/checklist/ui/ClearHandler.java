/*
 * Zero-argument callback that calls settleDrag on the ReorderState it was built with, the same
 * call ResetHandler makes.
 */
package app.checklist.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearHandler implements Function0 {
    public final ReorderState reorderState;

    public ClearHandler(ReorderState reorderState) {
        this.reorderState = reorderState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.reorderState.settleDrag();
        return Unit.INSTANCE;
    }
}
