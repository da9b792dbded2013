/*
 * Calls RequestsDialogKt.ShowAllRequestsDialog again with the click callback, content and modifier
 * it captured. The order matches RequestScreen's call, where the Context callback comes first and
 * the two-argument function second.
 */
package app.requests.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.runtime.ChangedFlagsUtil;

public final class SectionWrapper implements Function2<Composer, Integer, Unit> {

    public final Function1<Context, Unit> onClick;
    public final Function2<Composer, Integer, Unit> content;
    public final Modifier modifier;
    public final int flags;

    public SectionWrapper(Function1 onClick, Function2 content, Modifier modifier, int flags) {
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Bit 1 is set before ChangedFlagsUtil.updateChangedFlags, so stored flags 384 enter that
        // call as 385. The changed argument of invoke is unused.
        int updatedFlags = ChangedFlagsUtil.updateChangedFlags(this.flags | 1);
        Function1 currentOnClick = this.onClick;
        Function2 currentContent = this.content;
        Modifier currentModifier = this.modifier;
        RequestsDialogKt.ShowAllRequestsDialog(currentOnClick, currentContent, currentModifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
