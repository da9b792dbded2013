/*
 * Function2 that calls ContactFormScreen.ContactPicker with two Function1 callbacks, three strings
 * and the composer it receives. The second argument only gets getClass(), which throws a
 * NullPointerException if it is null, and its value is otherwise unused.
 */
package app.contacts.form;

import Y.j_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final Function1 onChange;
    public final Function1 onSelected;
    public final String text;
    public final String placeholder;
    public final String label;
    public final int changedFlags;

    public TextFieldComposable(Function1 function1, Function1 function12, String str2, String str3, String str4, int i) {
        this.onChange = function1;
        this.onSelected = function12;
        this.text = str2;
        this.placeholder = str3;
        this.label = str4;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).getClass();
        // Bit 0 is set before j_2.d, so 10 goes in as 11.
        int updateChangedFlags = j_2.d(this.changedFlags | 1);
        ContactFormScreen.ContactPicker(this.onChange, this.onSelected, this.text, this.placeholder, this.label, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
