/*
 * Function2 that calls ContactFormScreen.CarSingleList with the captured immutable list, a
 * Function1 event handler and the composer it receives; the numeric second argument is read and
 * ignored.
 */
package app.contacts.form;

import Y.j_2;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemComposable implements Function2 {
    public final ImmutableList uiState;
    public final Function1 onEvent;
    public final int changedFlags;

    public ListItemComposable(ImmutableList items, Function1 function1, int i) {
        this.uiState = items;
        this.onEvent = function1;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changedFlags;
        // The stored flags get bit 0 set before j_2.d, so 8 goes in as 9.
        obj2 = j_2.d(i | 1);
        ContactFormScreen.CarSingleList(this.uiState, this.onEvent, composer, (int) obj2);
        return Unit.INSTANCE;
    }
}
