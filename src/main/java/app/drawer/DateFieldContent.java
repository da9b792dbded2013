/*
 * Keeps a date and a selection callback and hands them to DatePickerKt.DatePicker each time it is
 * invoked with a Composer, along with the stored changed mask after bit 0 is set.
 */
package app.drawer;

import androidx.compose.runtime.Composer;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateFieldContent implements Function2 {
    public final Date date;
    public final Function1 onDateSelected;
    public final int changed;

    public DateFieldContent(Date date, Function1 onDateSelected, int changed) {
        this.date = date;
        this.onDateSelected = onDateSelected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Calling getClass only makes a null flags argument throw NullPointerException; its value
        // is not used otherwise.
        flagsArg.getClass();
        // For example, a stored mask of 4 becomes 5 before Y.j_2.d converts it.
        final int changed = this.changed | 1;
        final Date date = this.date;
        final Function1 onDateSelected = this.onDateSelected;
        DatePickerKt.DatePicker(date, onDateSelected, composer, Y.j_2.d(changed));
        return Unit.INSTANCE;
    }
}
