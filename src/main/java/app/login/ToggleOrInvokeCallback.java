/*
 * Bundles two click actions into one class: kind decides whether target is a Boolean MutableState
 * to flip or a Function0 to run. ToggleSectionContent uses kind 0 and ProfileEditContent uses kind
 * 1.
 */
package app.login;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleOrInvokeCallback implements Function0 {
    public final int kind;
    public final Object target;

    public ToggleOrInvokeCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind 0 flips a boolean state; any other kind runs the wrapped callback
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                // Reads the state and then writes it back negated, so false becomes true and true
                // becomes false. A null value throws at unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
