/*
 * Holds every argument of one LoginScreenKt.LoginForm call so that the call can be repeated later
 * as a two-argument function taking a Composer and an Integer. Each invoke passes the stored
 * values unchanged, together with the Composer it receives, and returns Unit.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final boolean checked;
    public final int changed;
    public final boolean enabled;
    public final String label;
    public final Modifier modifier;
    public final Function1 onCheckedChange;
    public final Function0 onClick;
    public final Function1 onLabelChange;
    public final boolean selected;

    /**
     * The parameter order differs from the order the fields are declared in, but it matches
     * LoginForm's parameter order, which invoke follows.
     */
    public ButtonContentLambda(boolean checked, boolean enabled, Function1 onCheckedChange, boolean selected, Function0 onClick, Modifier modifier, String label, Function1 onLabelChange, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.label = label;
        this.onLabelChange = onLabelChange;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // The Integer argument is only cast. The stored changed value goes to Y.j_2.d with its
        // lowest bit set, so 4 becomes 5 and 5 stays 5.
        LoginScreenKt.LoginForm(this.checked, this.enabled, this.onCheckedChange, this.selected, this.onClick, this.modifier, this.label, this.onLabelChange, (Composer) composerArg, Y.j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
