/*
 * Callback that writes true into a typed boolean Compose state on every call and returns Unit,
 * fitting Kotlin's zero-argument function type.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableDialogAction implements Function0 {
    public final MutableState<Boolean> flag;

    public EnableDialogAction(MutableState<Boolean> flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
