/*
 * On each call, passes the value that ChecklistEditorScreenKt.readFlag returns for the held state
 * to onChange, and returns Unit.
 */
package app.checklist4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotifyFlagAction2 implements Function0 {

    public final  Function1 onChange;

    public final MutableState flag$delegate;

/**
 * The state holder comes first and the callback second, so swapping the arguments at a call site
 * would fail when they are used.
 */
public NotifyFlagAction2(final MutableState i, final Function1 j) {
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
