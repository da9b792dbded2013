/*
 * Holds every argument of one LinkAccountScreenKt.EmailLinkForm call so that the call can be
 * repeated as a two-argument function with a new Composer. Each invoke passes the stored values in
 * their original order.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldWrapper implements Function2 {
    public final boolean checked;
    public final int changed;
    public final boolean enabled;
    public final String label;
    public final Modifier modifier;
    public final Function1 onCheckedChange;
    public final Function0 onClick;
    public final Function2 selected;

    /**
     * The parameter order matches EmailLinkForm's order. The field named selected is a Function2
     * and goes in the seventh position.
     */
    public TextFieldWrapper(String label, boolean enabled, boolean checked, Function1 onCheckedChange, Function0 onClick, Modifier modifier, Function2 selected, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // The flags argument is ignored beyond its cast. changed | 1 goes to Y.j_2.d, so 2 becomes
        // 3.
        LinkAccountScreenKt.EmailLinkForm(this.label, this.enabled, this.checked, this.onCheckedChange, this.onClick, this.modifier, this.selected, (Composer) composerArg, Y.j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
