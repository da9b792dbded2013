/*
 * Holds the arguments of one ShowChecklistSheet call so it can be re-invoked later: invoking it
 * with a Composer renders the sheet with the captured navigator, enabled flag and tracker.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;
import tracking.EventTracker;
import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContentInvoker implements Function2 {
    public final NavHostController navigator;
    public final boolean enabled;
    public final EventTracker uiState;
    public final int changedFlags;

    public BooleanContentInvoker(NavHostController navigator, boolean enabled, EventTracker uiState, int changedFlags) {
        this.navigator = navigator;
        this.enabled = enabled;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured flags get their lowest bit set before going through j_2.d, and that result,
        // not the raw field, is what the sheet receives.
        int updateChangedFlags = j_2.d(this.changedFlags | 1);
        ChecklistScreens.ShowChecklistSheet(this.navigator, this.enabled, this.uiState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
