/*
 * Callback that writes DialogState.NONE into the captured MutableState on every invoke, whatever
 * it held before, so a second call leaves the same result.
 */
package app.channels;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearStateAction implements Function0 {
    public final MutableState state;

    public ClearStateAction(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.state.setValue(DialogState.NONE);
        return Unit.INSTANCE;
    }
}
