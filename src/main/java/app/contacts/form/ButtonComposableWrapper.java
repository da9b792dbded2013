/*
 * Function2 that calls ContactFormScreen.ContactFormRoute with the captured Function0 and the
 * composer it is given; the incoming number is ignored.
 */
package app.contacts.form;

import Y.j_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposableWrapper implements Function2 {
    public final Function0 content;
    public final int changedFlags;

    /**
     * The arguments arrive as flags then callback, the reverse of the field order.
     */
    public ButtonComposableWrapper(int i, Function0 function0) {
        this.content = function0;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changedFlags;
        // Bit 0 is forced on, so 4 becomes 5.
        obj2 = j_2.d(i | 1);
        ContactFormScreen.ContactFormRoute(this.content, composer, (int) obj2);
        return Unit.INSTANCE;
    }
}
