/*
 * Calls ZalreLorKt.EmptyStateScreen with the composer and the captured changed mask. Bit 0 is set
 * first, so 0 becomes 1, and ChangedFlagsUtil.changedFlags then transforms the result.
 */
package app.zalrelor;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class ComposableInvoker implements Function2 {
    public final int changed;

    public ComposableInvoker(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        ZalreLorKt.EmptyStateScreen((Composer) composer, ChangedFlagsUtil.changedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
