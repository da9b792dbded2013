/*
 * Function2 that re-runs HistoryTabsKt.HistoryTabsContent with the composer it is given and
 * changed flags derived from the value captured at construction.
 */
package app.geofence;

import app.runtime.ChangedFlagsUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenRecomposer implements Function2 {
    public final int changed;

    public ScreenRecomposer(int changed) {
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only to enforce its Integer type; its value is not passed
        // on.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Re-runs the composable with the recompose bit set in its changed flags
        HistoryTabsKt.HistoryTabsContent(composer, ChangedFlagsUtil.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
