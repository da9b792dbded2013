/*
 * Holds every argument of one LinkAccountScreenKt.LinkAccountContent call, including the
 * LoadState, so that the call can be repeated as a two-argument function. Each invoke reuses the
 * stored values with the Composer it is given.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonGroupLambda implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final LoadState state;
    public final String text;

    /**
     * Arguments are stored under names that match their order in LinkAccountContent, and invoke
     * passes them in that same order.
     */
    public ButtonGroupLambda(Function0 onPrimary, Function0 onSecondary, boolean enabled, LoadState state, String text, Modifier modifier, Function0 onClick, int changed) {
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.enabled = enabled;
        this.state = state;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).intValue();
        // The flags argument is ignored beyond its cast. Instead, changed | 1 is passed through
        // Y.j_2.d, so 6 becomes 7.
        LinkAccountScreenKt.LinkAccountContent(this.onPrimary, this.onSecondary, this.enabled, this.state, this.text, this.modifier, this.onClick, (Composer) composerArg, Y.j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
