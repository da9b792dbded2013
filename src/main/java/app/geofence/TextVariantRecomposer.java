/*
 * Function2 that re-runs one of two composables, chosen by a stored variant, with a stored
 * argument, the composer it is given and flags derived from the stored changed value.
 */
package app.geofence;

import app.channels.DateTextKt;
import app.runtime.ChangedFlagsUtil;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextVariantRecomposer implements Function2 {
    // Selects which composable is re-run
    public final int variant;

    public final Object argument;

    public final int changed;

    /**
     * Parameters arrive as changed, variant, argument, in a different order from the fields, so
     * callers must pass changed first.
     */
    public TextVariantRecomposer(int changed, int variant, Object argument) {
        this.variant = variant;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 casts the argument to List for PagedItemsList. Any other value casts it to
        // String for DateText, so a mismatched argument throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    // Bit 0 is ORed in before updateChangedFlags; for example, changed 0 becomes
                    // 1.
                    int flags = ChangedFlagsUtil.updateChangedFlags(this.changed | 1);
                    HistoryTabsKt.PagedItemsList((List) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = ChangedFlagsUtil.updateChangedFlags(this.changed | 1);
                    DateTextKt.DateText((String) this.argument, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
