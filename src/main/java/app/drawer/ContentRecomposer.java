/*
 * Keeps the content lambda and changed flags from a DropdownButton call so the call can be run
 * again. invoke ignores the value of its own second argument, sets bit 0 of the stored flags,
 * passes them through Y.j_2.d and calls DropdownKt.DropdownButton with the same content.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Restart block for DropdownButton.
 */
public final class ContentRecomposer implements Function2 {
    public final Function4 content;
    public final int changed;

    public ContentRecomposer(g0.a_2 content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Worked case: stored changed = 6 becomes 6 | 1 = 7 before Y.j_2.d.
        int updatedFlags = Y.j_2.d(this.changed | 1);
        DropdownKt.DropdownButton(this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
