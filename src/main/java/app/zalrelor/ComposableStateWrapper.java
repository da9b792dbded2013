/*
 * Calls ZalreLorKt.PhotoPagingGrid with the LazyPagingItems captured at construction, the composer
 * passed to invoke, and a mask derived from the stored changed value.
 */
package app.zalrelor;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.paging.compose.LazyPagingItems;

import app.runtime.ChangedFlagsUtil;

public final class ComposableStateWrapper implements Function2 {
    public final LazyPagingItems items;

    public final int changed;

    public ComposableStateWrapper(LazyPagingItems items, int changed) {
        this.items = items;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        LazyPagingItems items = this.items;
        int changed = this.changed;
        // The mask comes only from the captured value: bit 0 is set, so 4 becomes 5, before
        // ChangedFlagsUtil.changedFlags processes it.
        int updatedChanged = ChangedFlagsUtil.changedFlags(changed | 1);
        ZalreLorKt.PhotoPagingGrid(items, (Composer) composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
