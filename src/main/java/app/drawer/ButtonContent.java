/*
 * Holds the arguments of one ClickableBox.ClickableContainer call and makes that call again each
 * time it is invoked with a Composer. The stored style, modifier, enabled flag and click callback
 * pass through unchanged; only the stored changed mask is adjusted first.
 */
package app.drawer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final int style;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;

    public ButtonContent(int style, Modifier modifier, boolean enabled, Function0 onClick, int changed) {
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Setting bit 0 before Y.j_2.d converts the mask means a stored 6 becomes 7 and a stored 7
        // stays 7; the flags argument is read as a Number on the previous line but its value is
        // ignored.
        final int changed = this.changed | 1;
        final int style = this.style;
        final Modifier modifier = this.modifier;
        final boolean enabled = this.enabled;
        final Function0 onClick = this.onClick;
        // The last argument is always 0, whatever was stored.
        ClickableBox.ClickableContainer(style, modifier, enabled, onClick, composer, Y.j_2.d(changed), 0);
        return Unit.INSTANCE;
    }
}
