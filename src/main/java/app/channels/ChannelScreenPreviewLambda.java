/*
 * Restart callback for ChannelScreenKt.ShowChannelScreen. It keeps that call's flags and, on
 * invoke, calls it again with their lowest bit set, passed through j_2.d. The Integer argument is
 * unboxed but unused.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelScreenPreviewLambda implements Function2 {
    public final int changed;

    public ChannelScreenPreviewLambda(int i) {
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ChannelScreenKt.ShowChannelScreen(composer, j_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
