/*
 * Sets the held Boolean state to false on each call and returns Unit, leaving all other state
 * untouched.
 */
package app.checklist4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {

    public final MutableState flag$delegate;

public ResetFlagAction(final MutableState i) {
    super();
    flag$delegate = i;
}

@Override
public Object invoke() {
    flag$delegate.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
}
}
