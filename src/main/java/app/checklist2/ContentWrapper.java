/*
 * Stores the arguments of a ChecklistScreen.ChecklistEntry call so it can be rerun as a Function2
 * that takes a Composer. The content, modifier and view model pass through unchanged, and only
 * flags is altered before the call.
 */
package app.checklist2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final Function2 content;
    public final Modifier modifier;
    public final ChecklistViewModel state;
    public final int flags;

    public ContentWrapper(Function2 content, Modifier modifier, ChecklistViewModel state, int flags) {
        this.content = content;
        this.modifier = modifier;
        this.state = (ChecklistViewModel) state;
        this.flags = (int) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on flags before Y.j_2.d. The second invoke argument only has to be an
        // Integer.
        int changed = Y.j_2.d(flags | 1);
        ChecklistScreen.ChecklistEntry(content, modifier, state, (Composer) composer, changed);
        return Unit.INSTANCE;
    }
}
