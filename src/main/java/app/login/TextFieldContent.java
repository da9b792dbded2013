/*
 * Two-argument lambda that calls SignUpScreensKt.showPasswordScreen again with the modifier, text,
 * click callback, value-change callback and enabled flag captured at construction. Only the
 * composer is taken from the call; the incoming int is ignored.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final Function0 onClick;
    public final String text;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final int changedFlags;

    /**
     * The constructor parameter order (flags, modifier, text, onClick, onValueChange, enabled)
     * matches the call below, not the field order.
     */
    public TextFieldContent(int changedFlags, Modifier modifier, String text, Function0 onClick, Function1 onValueChange, boolean enabled) {
        this.onClick = onClick;
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The lowest bit is forced on, so flags 6 become 7.
        int i = Y.j_2.d(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        Function1 function1 = this.onValueChange;
        Function0 function0 = this.onClick;
        boolean z = this.enabled;
        // showPasswordScreen takes the adjusted flags and the composer first, then the captured
        // values in constructor order.
        SignUpScreensKt.showPasswordScreen(i, composer, modifier, this.text, function0, function1, z);
        return Unit.INSTANCE;
    }
}
