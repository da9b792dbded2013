/*
 * Function2 that re-runs HistoryTabsKt.HistoryRoute for the captured ScreenViewModel with the
 * composer it is given and flags derived from the captured changed value.
 */
package app.geofence;

import app.runtime.ChangedFlagsUtil;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelRecomposer implements Function2 {
    public final ScreenViewModel viewModel;

    public final int changed;

    public ViewModelRecomposer(ScreenViewModel viewModel, int changed) {
        this.changed = changed;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer and checked for null; its value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored flags before updating; for example, changed 2 becomes 3.
        int i = this.changed | 1;
        int updateChangedFlags = ChangedFlagsUtil.updateChangedFlags(i);
        HistoryTabsKt.HistoryRoute(this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
