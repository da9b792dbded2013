/*
 * Each invoke flips the Boolean held in the shared MutableState, so TRUE becomes FALSE and FALSE
 * becomes TRUE.
 */
package app.login2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final MutableState state;

    public ToggleAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        Boolean current = (Boolean) state.getValue();
        // XOR with true negates the value; a null value throws NullPointerException when it is
        // unboxed.
        boolean toggled = current ^ true;
        current = toggled;
        state.setValue(current);
        return Unit.INSTANCE;
    }
}
