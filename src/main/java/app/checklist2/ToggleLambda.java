/*
 * Keeps the owner state, the change and dismiss callbacks and the original changed flags of a
 * ChecklistScreen.ChecklistContent call. It reruns that call each time it is invoked with a
 * Composer.
 */
package app.checklist2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final ChecklistState owner;
    public final Function1 onChange;
    public final Function1 onDismiss;
    public final int changed;

    public ToggleLambda(ChecklistState owner, Function1 onChange, Function1 onDismiss, int changed) {
        this.owner = owner;
        this.onChange = (Function1<? super String, Unit>) onChange;
        this.onDismiss = (Function1<? super String, Unit>) onDismiss;
        this.changed = (int) changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unboxing throws on a null or non-Integer second argument. The flags sent on are Y.j_2.d
        // of changed with bit 0 set.
        int updated = Y.j_2.d(changed | 1);
        ChecklistScreen.ChecklistContent(owner, onChange, onDismiss, (Composer) composer, updated);
        return Unit.INSTANCE;
    }
}
