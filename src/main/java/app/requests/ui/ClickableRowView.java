/*
 * Calls FeedbackFormKt.FeedbackForm again with the modifier, click callback and flags this object
 * was built with.
 */
package app.requests.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class ClickableRowView implements Function2<Composer, Integer, Unit> {

    public final Modifier modifier;

    public final Function1<String, Unit> onClick;

    public final int flags;

    public ClickableRowView(Modifier modifier, Function1 onClick, int flags) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        Modifier currentModifier = this.modifier;
        Function1 currentOnClick = this.onClick;
        // Bit 1 is set on the stored flags before ChangedFlagsUtil.updateChangedFlags, so stored
        // flags 0 enter that call as 1. The changed argument of invoke is never read.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.flags | 1);
        FeedbackFormKt.FeedbackForm(currentModifier, currentOnClick, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}
