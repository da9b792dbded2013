/*
 * Zero-argument action that DismissToggleContent remembers; calling it stores false into the
 * shared visibleState.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final MutableState<Boolean> visibleState;

    public ResetFlagAction(MutableState<Boolean> visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // The value written is always false, so repeated calls leave the state false.
        Boolean value = Boolean.FALSE;
        visibleState.setValue(value);
        return Unit.INSTANCE;
    }
}
