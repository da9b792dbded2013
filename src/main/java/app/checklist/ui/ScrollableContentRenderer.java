/*
 * Stores the item scope, reorder state, index, modifier and content for ScreenState.render, and
 * repeats that call with the Composer each time it is invoked.
 */
package app.checklist.ui;

import E.d_2;

import Y.j_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import g0.a_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScrollableContentRenderer implements Function2 {
    public final int changed;
    public final Function4 content;
    public final ReorderState reorderState;
    public final int index;
    public final d_2 itemScope;
    public final Modifier modifier;

    /**
     * content is declared as Function4, but the constructor accepts only an a_2, so the cast back
     * to a_2 in invoke always holds.
     */
    public ScrollableContentRenderer(d_2 lazyItemScope, ReorderState reorderState, int i, Modifier modifier, a_2 composableLambda, int i2) {
        this.itemScope = lazyItemScope;
        this.reorderState = reorderState;
        this.index = i;
        this.modifier = modifier;
        this.content = composableLambda;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed bits with the lowest bit set, through j_2.d; the int argument is only
        // null-checked.
        int updateChangedFlags = j_2.d(this.changed | 1);
        a_2 composableLambda = (a_2) this.content;
        Modifier modifier = this.modifier;
        ScreenState.render(this.itemScope, this.reorderState, this.index, modifier, composableLambda, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
