/*
 * Composable content that draws an OverlayCard whose content slot is a SliderValueChangeHandler
 * built from the stored enabled state and value callback. The callback arrives untyped but is
 * stored as a Function1 of Long, so callers must pass a function that accepts a Long.
 */
package app.members.ui;

import app.layout.overlay.OverlayCard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderContentHost implements Function2 {
    public final Function1<Long, Unit> onValueChange;
    public final MutableState<Boolean> enabledState;

    public SliderContentHost(MutableState enabledState, Function1 onValueChange) {
        this.onValueChange = onValueChange;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The group is skipped when the mask's low two bits are 2 and the composer allows it; for
        // example, mask 6 skips and mask 1 draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function1<Long, Unit> onValueChange = this.onValueChange;
            MutableState<Boolean> enabledState = this.enabledState;
            OverlayCard.card(
                    null, null, 0L, 0L, 0.0F, 0.0F, null, g0.b_2.d(1917910792, composer, new SliderValueChangeHandler(enabledState, onValueChange)), composer, 12582912, 127);
        }

        return Unit.INSTANCE;
    }
}
