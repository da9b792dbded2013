/*
 * Holds a checked flag and two callbacks and repeats the NavigationButtons.NavigationButton call
 * with them when invoked with a Composer. The stored changed mask is given bit 0 and converted by
 * Y.j_2.d first.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean checked;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Only bit 0 is changed before conversion.
     */
    public final int changed;

    public ToggleContent(boolean checked, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed) {
        this.checked = checked;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // For example, a stored 4 becomes 5; the flags value cast above is discarded.
        final int changed = this.changed | 1;
        final boolean checked = this.checked;
        final Function0 onPrimaryClick = this.onPrimaryClick;
        final Function0 onSecondaryClick = this.onSecondaryClick;
        // The primary and secondary callbacks keep their constructor order, so swapping them at
        // construction swaps them here.
        NavigationButtons.NavigationButton(checked, onPrimaryClick, onSecondaryClick, composer, Y.j_2.d(changed));
        return Unit.INSTANCE;
    }
}
