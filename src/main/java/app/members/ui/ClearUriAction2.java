/*
 * Callback that resets a URI holder to null each time it runs, returning Unit so it fits Kotlin's
 * zero-argument function type.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearUriAction2 implements Function0 {
    public final MutableState uriState;

    public ClearUriAction2(MutableState uriState) {
        this.uriState = uriState;
    }

    @Override
    public final Object invoke() {
        uriState.setValue(null);
        return Unit.INSTANCE;
    }
}
