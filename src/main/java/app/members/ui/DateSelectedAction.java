/*
 * Date callback that forwards the picked value to onDateSelected and then hides the surrounding UI
 * by setting the visibility state to false.
 */
package app.members.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateSelectedAction implements Function1 {

    public final Function1 onDateSelected;
    public final MutableState visibleState;


    public DateSelectedAction(MutableState visibleState, Function1 onDateSelected) {
        this.onDateSelected = onDateSelected;
        this.visibleState = visibleState;
    }


    @Override
    public final Object invoke(Object dateArg) {
        Long date = (Long)dateArg;
        this.onDateSelected.invoke(date);
        // Hiding runs only after the handler returns, so a handler that throws leaves the state
        // visible.
        this.visibleState.setValue(Boolean.valueOf(false));
        return Unit.INSTANCE;
    }
}
