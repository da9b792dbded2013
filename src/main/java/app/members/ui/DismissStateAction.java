/*
 * Zero-argument callback that clears the given visibility state by calling
 * TaskFormKt.setBooleanState with false, then returns Unit.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissStateAction implements Function0 {

    public final MutableState visibleState;


    public DismissStateAction(MutableState visibleState) {
        this.visibleState = visibleState;
    }


    @Override
    public final Object invoke() {
        TaskFormKt.setBooleanState(this.visibleState, false);
        return Unit.INSTANCE;
    }
}
