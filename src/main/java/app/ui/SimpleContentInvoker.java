/*
 * Captures a tracker and change flags so GeofenceScreens.AppRoot can be re-run from a two-argument
 * callback; each invocation passes the tracker along with the flags ORed with 1 and mapped by
 * j_2.d.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import tracking.EventTracker;
import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SimpleContentInvoker implements Function2 {
    public final EventTracker uiState;
    public final int changedFlags;

    public SimpleContentInvoker(EventTracker uiState, int changedFlags) {
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = j_2.d(this.changedFlags | 1);
        GeofenceScreens.AppRoot(this.uiState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
