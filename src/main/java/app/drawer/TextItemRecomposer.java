/*
 * Replays a PermissionDialogs.ActionButton call with the captured AnnotatedString, text and
 * onClick. Unlike the replays that take a defaults mask, only changed is stored, and it gets bit 0
 * set and passes through Y.j_2.d before the call.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextItemRecomposer implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString icon;
    public final String text;
    public final Function0 onClick;
    public final int changed;

    public TextItemRecomposer(androidx.compose.ui.text.AnnotatedString icon, String text, Function0 onClick, int changed) {
        this.icon = icon;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Worked case: changed = 18 becomes 18 | 1 = 19.
        int updatedFlags = Y.j_2.d(this.changed | 1);
        PermissionDialogs.ActionButton(this.icon, this.text, this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
