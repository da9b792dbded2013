/*
 * One class stands in for two different composable calls, chosen by kind. Kind 0 renders
 * ChecklistScreens.HandleInviteCode with a navigator, a tracker and a ChecklistViewModel; any
 * other kind renders ChecklistScreenKt.ChecklistContent with view data and two function arguments.
 * The three Object slots are cast by position, so they must be filled in the order the chosen call
 * expects.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.checklist.ProjectChecklistViewData;
import app.checklist4.ChecklistScreenKt;
import androidx.navigation.NavHostController;
import tracking.EventTracker;
import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ParameterizedComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changedFlags;

    public ParameterizedComposable(Object first, Object second, Object third, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                num.getClass();
                int updateChangedFlags = j_2.d(this.changedFlags | 1);
                ChecklistScreens.HandleInviteCode((NavHostController) this.first, (EventTracker) this.second, (ChecklistViewModel) this.third, composer, updateChangedFlags);
                return Unit.INSTANCE;
            // Every nonzero kind lands here, for example 1 or 7; if first is not a
            // ProjectChecklistViewData, the cast throws ClassCastException.
            default:
                num.intValue();
                int updateChangedFlags2 = j_2.d(this.changedFlags | 1);
                ChecklistScreenKt.ChecklistContent((ProjectChecklistViewData) this.first, (Function3) this.second, (Function1) this.third, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
