/*
 * Calls ChecklistScreenKt.ChecklistScaffold again with the view data, title, content, back action
 * and flags captured at construction. Only the composer is supplied at call time.
 */
package app.checklist4;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentWrapper implements Function2 {

    public final  ChecklistViewData viewModel;

    public final String title;

    public final Function3 content;

    public final Function0 onBack;

    public final int flags;

public ContentWrapper(final  ChecklistViewData i, final String title, final  Function3 j, final Function0 k, final int l) {
    super();
    viewModel = i;
    this.title = title;
    content = j;
    onBack = k;
    flags = l;
}

@Override
public Object invoke(final Object obj, final Object obj1) {
    androidx.compose.runtime.Composer composer = (Composer)obj;
    ((Integer)obj1).intValue();
    // The stored flags get their lowest bit set before they go through
    // ChangedFlagsUtil.updateChangedFlags.
    ChecklistScreenKt.ChecklistScaffold(viewModel, title, content, onBack, composer, ChangedFlagsUtil.updateChangedFlags(flags | 1));
    return Unit.INSTANCE;
}
}
