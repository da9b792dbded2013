/*
 * Replays a DropdownKt.DropdownMenu call with the captured enabled flag, onClick and content
 * lambda. invoke only checks that its second argument is an Integer; the flags it passes come from
 * the stored changed value run through Y.j_2.d.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ToggleContentRecomposer implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Function4 content;
    public final int changed;

    /**
     * content arrives as g0.a_2 but is stored as Function4 and passed on without a cast back.
     */
    public ToggleContentRecomposer(boolean enabled, Function0 onClick, g0.a_2 content, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on in the stored flags.
        int updatedFlags = Y.j_2.d(this.changed | 1);
        Function4 composableLambda = this.content;
        DropdownKt.DropdownMenu(this.enabled, this.onClick, composableLambda, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
