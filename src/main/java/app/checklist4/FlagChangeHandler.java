/*
 * Reacts to a Boolean. True sets flag$delegate to TRUE and leaves the store alone; false clears
 * the SavedStateStore held in onDismiss and leaves the flag as it is.
 */
package app.checklist4;

import app.ui.SavedStateStore;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlagChangeHandler implements Function1 {

    public final SavedStateStore onDismiss;

    public final MutableState flag$delegate;

public FlagChangeHandler(final SavedStateStore i, final MutableState j) {
    super();
    onDismiss = i;
    flag$delegate = j;
}

    @Override
    public Object invoke(final Object obj) {
        // A null or non-Boolean argument throws before either branch runs.
        boolean flag = ((Boolean)obj).booleanValue();
        if(flag)
            flag$delegate.setValue(Boolean.TRUE);
        else
            onDismiss.clear();
        return Unit.INSTANCE;
    }
}
