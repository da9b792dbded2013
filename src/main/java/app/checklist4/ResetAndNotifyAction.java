/*
 * On each call, sets flag$delegate to false and then hands onChange the value that readFlag
 * returns for value$delegate.
 */
package app.checklist4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAndNotifyAction implements Function0 {

    public final Function1 onChange;

    public final MutableState flag$delegate;

    public final MutableState value$delegate;

public ResetAndNotifyAction(final Function1 i, final MutableState j, final MutableState k) {
    super();
    onChange = i;
    flag$delegate = j;
    value$delegate = k;
}

    @Override
    public Object invoke()
    {
        // The reset comes first, so onChange runs with flag$delegate already false. The value
        // passed comes from value$delegate, not from the flag just reset.
        flag$delegate.setValue(Boolean.FALSE);
        onChange.invoke(ChecklistEditorScreenKt.readFlag(value$delegate));
        return Unit.INSTANCE;
    }
}
