/*
 * Two-argument lambda that calls SignUpScreensKt.showEmailScreen again with the modifier, text,
 * click callback, value-change callback and enabled flag captured at construction. The composer
 * comes from the call, and its int argument is unused.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLabelContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final int changedFlags;

    /**
     * The parameters are flags, modifier, text, onClick, onValueChange and enabled, which is the
     * same order showEmailScreen expects after the composer.
     */
    public TextFieldLabelContent(int changedFlags, Modifier modifier, String text, Function0 onClick, Function1 onValueChange, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // Bit 0 is set before Y.j_2.d, so 8 becomes 9 and odd values stay the same.
        int i = Y.j_2.d(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        Function1 function1 = this.onValueChange;
        String str = this.text;
        boolean z = this.enabled;
        // The flags and composer lead the argument list; the remaining values follow in
        // constructor order.
        SignUpScreensKt.showEmailScreen(i, composer, modifier, str, this.onClick, function1, z);
        return Unit.INSTANCE;
    }
}
