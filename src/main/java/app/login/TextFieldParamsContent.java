/*
 * Two-argument lambda that calls SignUpScreensKt.showEmailField again with the text, enabled and
 * read-only flags, the modifier, the label, both callbacks and two flag words captured at
 * construction. The composer is passed along, and the incoming int is ignored.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldParamsContent implements Function2 {
    public final boolean enabled;
    public final String text;
    public final Modifier modifier;
    public final boolean readOnly;
    public final String label;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final int changedFlags;
    /**
     * This value is passed unchanged as the final argument; only changedFlags is adjusted.
     */
    public final int defaultFlags;

    public TextFieldParamsContent(String text, boolean enabled, Modifier modifier, boolean readOnly, String label, Function1 onValueChange, Function1 onFocusChange, int changedFlags, int defaultFlags) {
        this.text = text;
        this.enabled = enabled;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.label = label;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Number) o2).intValue();
        // The lowest bit of changedFlags is set first, so 0 becomes 1 and 1 stays 1; the result
        // goes to Y.j_2.d.
        int i = Y.j_2.d(this.changedFlags | 1);
        String str = this.text;
        boolean z = this.enabled;
        Modifier modifier = this.modifier;
        boolean z2 = this.readOnly;
        String str2 = this.label;
        Function1 function1 = this.onValueChange;
        Function1 function12 = this.onFocusChange;
        // The argument order is text, enabled, modifier, readOnly, label, onValueChange,
        // onFocusChange, composer, adjusted flags and defaultFlags, which matches the constructor
        // with the composer inserted.
        SignUpScreensKt.showEmailField(str, z, modifier, z2, str2, function1, function12, composer, i, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
