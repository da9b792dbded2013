/*
 * Composable content that shows TaskFormKt.dateField with a value-change handler kept in the
 * composer's remembered slot. The handler is a DateSelectedAction over the stored enabled state
 * and callback. It is rebuilt only when the check on the callback returns true or the slot is
 * still empty. A reused handler therefore keeps the enabled state it was built with.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderValueChangeHandler implements Function2 {
    public final Function1<Long, Unit> onValueChange;
    public final MutableState<Boolean> enabledState;

    public SliderValueChangeHandler(MutableState enabledState, Function1 onValueChange) {
        this.onValueChange = onValueChange;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.M(258690089);
            Function1 onValueChange = this.onValueChange;
            boolean changed = composer.L(onValueChange);
            // Reuse the remembered handler unless the callback changed.
            Object valueChangeHandler = composer.rememberedValue();
            if (changed || valueChangeHandler == Composer.Companion.getEmpty()) {
                valueChangeHandler = new DateSelectedAction(this.enabledState, onValueChange);
                composer.updateRememberedValue(valueChangeHandler);
            }

            composer.D();
            // The remembered handler, not the raw callback, is what dateField receives.
            TaskFormKt.dateField(null, (Function1) valueChangeHandler, composer, 0, 1);
        }

        return Unit.INSTANCE;
    }
}
