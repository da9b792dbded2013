/*
 * Callback that writes false into a typed boolean Compose state each time it runs, so anything
 * reading that state sees it switched off.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisableDialogAction implements Function0 {
    public final MutableState<Boolean> flag;

    public DisableDialogAction(MutableState<Boolean> flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
