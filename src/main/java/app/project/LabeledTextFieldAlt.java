/*
 * Function2 that, given a Composer and an Integer, calls DescriptionInputKt.DescriptionInput with
 * the label and onValueChange captured at construction, then returns Unit.
 */
package app.project;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledTextFieldAlt implements Function2 {
    public final int changed;
    public final String label;
    public final Function1 onValueChange;

    public LabeledTextFieldAlt(int changed, String label, Function1 onValueChange) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        ((Integer)p1).intValue();
        // Bit 0 is ORed into the captured flags before updateChangedFlags, so e.g. changed 2 is
        // passed as 3.
        int i2 = ChangedFlagsUtil.updateChangedFlags(changed | 0x1);
        DescriptionInputKt.DescriptionInput(label, onValueChange, composer, i2);
        return Unit.INSTANCE;
    }
}
