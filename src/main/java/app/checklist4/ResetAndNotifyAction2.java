/*
 * Runs the same sequence as ResetAndNotifyAction: it clears flag$delegate, then passes readFlag of
 * value$delegate to onChange. ComposableContent remembers one of these as its Button click
 * handler.
 */
package app.checklist4;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetAndNotifyAction2 implements Function0 {

    public final  Function1 onChange;

    public final MutableState flag$delegate;

    public final MutableState value$delegate;

public ResetAndNotifyAction2(final Function1 i, final MutableState j, final MutableState value$delegate) {
    super();
    onChange = i;
    flag$delegate = j;
    this.value$delegate = value$delegate;
}

    @Override
    public Object invoke()
    {
        // Order matters here: by the time onChange runs, flag$delegate already reads false.
        flag$delegate.setValue(Boolean.FALSE);
        onChange.invoke(ChecklistEditorScreenKt.readFlag(value$delegate));
        return Unit.INSTANCE;
    }
}
