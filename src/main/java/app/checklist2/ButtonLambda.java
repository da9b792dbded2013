/*
 * Captures the arguments of one ChecklistScreen.ChecklistRoute call so that call can be repeated
 * as a two-argument function. Each invoke takes a Composer first and calls ChecklistRoute with the
 * stored scope, callbacks, modifier and content.
 */
package app.checklist2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    public final ChecklistState scope;
    public final Function1 onClick;
    public final Modifier modifier;
    public final Function1 content;
    public final int changed;

    public ButtonLambda(ChecklistState scope, Function1 onClick, Modifier modifier, Function1 content, int changed) {
        this.scope = scope;
        this.onClick = (Function1<? super String, Unit>) onClick;
        this.modifier = (Modifier) modifier;
        this.content = (Function1<? super String, Unit>) content;
        this.changed = (int) changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before Y.j_2.d, so a captured changed of 0 or 1 both go in as 1. The
        // second argument must be an Integer, or the cast above throws.
        int updated = Y.j_2.d(changed | 1);
        ChecklistScreen.ChecklistRoute(scope, onClick, modifier, content, (Composer) composer, updated);
        return Unit.INSTANCE;
    }
}
