/*
 * Function2 that calls ContactFormScreen.CarBrandOptions with the captured list and content plus
 * the composer it receives; the number passed as its second argument is read and then dropped.
 */
package app.contacts.form;

import Y.j_2;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposableWrapper implements Function2 {
    public final ImmutableList uiState;
    public final Function2 content;
    public final int changedFlags;

    public ContentComposableWrapper(ImmutableList items, Function2 function2, int i) {
        this.uiState = items;
        this.content = function2;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = this.changedFlags;
        // The stored flags go on with bit 0 set, so 2 goes in as 3.
        obj2 = j_2.d(i | 1);
        ContactFormScreen.CarBrandOptions(this.uiState, this.content, composer, (int) obj2);
        return Unit.INSTANCE;
    }
}
