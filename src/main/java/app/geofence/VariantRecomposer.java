/*
 * Function2 that re-runs either HistoryPager or ChecklistInputs.renderTextInputList, chosen by a
 * stored variant. It passes the stored list, the stored argument cast to the type that branch
 * expects, the composer it is given and flags derived from the stored changed value.
 */
package app.geofence;

import app.checklist.ui.ChecklistInputs;
import app.runtime.ChangedFlagsUtil;
import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VariantRecomposer implements Function2 {
    public final List list;

    public final Object argument;

    public final int changed;

    // Selects which composable is re-run
    public final int variant;

    /**
     * Parameter order is list, argument, changed, variant, unlike TextVariantRecomposer, which
     * takes changed first.
     */
    public VariantRecomposer(List list, Object argument, int changed, int variant) {
        this.variant = variant;
        this.list = list;
        this.argument = argument;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                List list = this.list;
                // Variant 0 needs argument to be a PagerState, or the cast throws
                // ClassCastException.
                PagerState clickCallback = (PagerState) this.argument;
                // Bit 0 is ORed in before updateChangedFlags; for example, changed 6 becomes 7.
                int e = ChangedFlagsUtil.updateChangedFlags(this.changed | 1);
                HistoryTabsKt.HistoryPager(list, clickCallback, composer, e);
                return Unit.INSTANCE;
            // Every non-zero variant lands here, for example 1 or -1.
            default:
                List list2 = this.list;
                // Here the argument has to be a Function2, or the cast throws ClassCastException.
                Function2 label = (Function2) this.argument;
                int e2 = ChangedFlagsUtil.updateChangedFlags(this.changed | 1);
                ChecklistInputs.renderTextInputList(list2, label, composer, e2);
                return Unit.INSTANCE;
        }
    }
}
