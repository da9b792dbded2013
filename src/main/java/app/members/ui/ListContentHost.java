/*
 * Composable content that places a SelectionCard, built from the project state, the item change
 * callback and the visibility state, inside a container. All three values are passed on as the
 * same references, so the card reads and writes the state objects the caller holds.
 */
package app.members.ui;

import app.checklist5.ProjectAndCheckboxes;
import app.checklist5.CheckboxItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentHost implements Function2 {
    public final ProjectAndCheckboxes state;
    public final Function2<CheckboxItem, Boolean, Unit> onItemChange;
    public final MutableState<Boolean> visibleState;

    public ListContentHost(ProjectAndCheckboxes state, Function2<? super CheckboxItem, ? super Boolean, Unit> onItemChange, MutableState<Boolean> visibleState) {
        this.state = state;
        this.onItemChange = (Function2<CheckboxItem, Boolean, Unit>)onItemChange;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // The group is skipped when the changed mask's low two bits equal 2 and the composer
        // allows skipping.
        if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            V.n0_2.a(
                    androidx.compose.foundation.layout.g_2.f(androidx.compose.foundation.layout.i_2.d(Modifier.Companion, 1.0F), 8), null, null, null, null, g0.b_2.d(1856948445, composer, new SelectionCard(this.state, this.onItemChange, this.visibleState)), composer, 196614, 30);
        }
        return Unit.INSTANCE;
    }
}
