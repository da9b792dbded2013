package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowSheetAction implements Function0 {
    public final MutableState flag;

    public ShowSheetAction(MutableState flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Goes through TaskFormKt.setBooleanState rather than writing the state directly.
        TaskFormKt.setBooleanState(flag, true);
        return Unit.INSTANCE;
    }
}
