/*
 * Renders ChecklistScreens.ShowChecklistSheet with the enabled flag read from a shared
 * MutableState at call time, so whoever owns that state can toggle the sheet's flag without
 * rebuilding this invoker.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import androidx.navigation.NavHostController;
import tracking.EventTracker;
import Y.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatefulContentInvoker implements Function2 {
    public final NavHostController navigator;
    public final EventTracker uiState;
    public final MutableState<Boolean> enabledState;

    public StatefulContentInvoker(NavHostController navigator, EventTracker uiState, MutableState mutableState) {
        this.navigator = navigator;
        this.uiState = uiState;
        this.enabledState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the low two bits of the second argument equal 2 and the
        // composer reports skipping; for example, 2 or 6 qualifies, while 3 or 0 always renders.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean booleanValue = this.enabledState.getValue().booleanValue();
            ChecklistScreens.ShowChecklistSheet(this.navigator, booleanValue, this.uiState, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
