/*
 * Turns a flag off by passing it and false to TaskFormKt.setBooleanState, instead of writing the
 * state value directly.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideSheetAction implements Function0 {
    public final MutableState flag;

    public HideSheetAction(MutableState flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        TaskFormKt.setBooleanState(flag, false);
        return Unit.INSTANCE;
    }
}
