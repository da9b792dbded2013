/*
 * Function2 that calls ContactFormScreen.PermissionSection with the composer it gets and flags
 * derived from the one stored int; it captures no other state.
 */
package app.contacts.form;

import Y.j_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormSimpleComposable implements Function2 {
    public final int changedFlags;

    public FormSimpleComposable(int i) {
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changedFlags;
        // Bit 0 is set first, so 6 goes in as 7.
        obj2 = j_2.d(i | 1);
        ContactFormScreen.PermissionSection(composer, (int) obj2);
        return Unit.INSTANCE;
    }
}
