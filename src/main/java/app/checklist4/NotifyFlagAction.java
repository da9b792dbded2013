/*
 * On each call, reads the current flag with ChecklistEditorScreenKt.readFlag and passes the result
 * to onChange.
 */
package app.checklist4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotifyFlagAction implements Function0 {

    public final Function1 onChange;

    public final MutableState flag$delegate;

/**
 * Takes the state holder first and the callback second, the reverse of the argument order
 * ResetAndNotifyAction uses.
 */
public NotifyFlagAction(final MutableState i, final Function1 j) {
    super();
    onChange = j;
    flag$delegate = i;
}

    @Override
    public Object invoke() {
        onChange.invoke(ChecklistEditorScreenKt.readFlag(flag$delegate));
        return Unit.INSTANCE;
    }
}
