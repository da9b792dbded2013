/*
 * Function2 that re-runs HistoryTabsKt.BottomNavigationBar with the captured destinations list and
 * PagerState, passing the composer it is given and flags derived from the captured changed value.
 */
package app.geofence;

import app.runtime.ChangedFlagsUtil;
import androidx.compose.foundation.pager.PagerState;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListRecomposer implements Function2 {
    public final List destinations;

    public final PagerState onDestinationClicked;

    public final int changed;

    public ListRecomposer(List destinations, PagerState onDestinationClicked, int changed) {
        this.destinations = destinations;
        this.onDestinationClicked = onDestinationClicked;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument above is unboxed only for its cast, so a non-Integer throws
        // ClassCastException. Its value is ignored; bit 0 is ORed into the stored flags instead,
        // for example changed 4 becomes 5 before updateChangedFlags.
        int i = this.changed | 1;
        List list = this.destinations;
        PagerState onDestinationClicked = this.onDestinationClicked;
        int updateChangedFlags = ChangedFlagsUtil.updateChangedFlags(i);
        HistoryTabsKt.BottomNavigationBar(list, onDestinationClicked, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
