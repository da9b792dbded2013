/*
 * Calls ToggleRowKt.ToggleRow again with the enabled flag, change callback, modifier and content
 * captured at construction, using the composer passed to each invoke. The changed argument given
 * to invoke is ignored, and the stored flags are used in its place.
 */
package app.members.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.runtime.ChangedFlagsUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentHostWrapper implements Function2 {

    public final Modifier modifier;
    public final Function1 onChange;
    public final Function2 content;
    public final boolean enabled;
    public final int changedFlags;

    public ContentHostWrapper(boolean enabled, Function1 onChange, Modifier modifier, g0.a_2 content, int changedFlags) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the stored flags before ChangedFlagsUtil processes them; for example,
        // stored flags of 6 are passed in as 7.
        int headerFlags = ChangedFlagsUtil.updateChangedFlags(this.changedFlags | 1);
        g0.a_2 contentLambda = (g0.a_2) this.content;
        ToggleRowKt.ToggleRow(this.enabled, this.onChange, this.modifier, contentLambda, composer, headerFlags);
        return Unit.INSTANCE;
    }
}
