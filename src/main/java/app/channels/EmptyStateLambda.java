/*
 * Restart callback for ChannelsScreenKt.ChannelsScreen. It keeps only the caller's flags and
 * reruns that screen with their lowest bit set, passed through j_2.d; the Integer argument is
 * unboxed and ignored.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateLambda implements Function2 {
    public final int changed;

    public EmptyStateLambda(int i) {
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = j_2.d(this.changed | 1);
        ChannelsScreenKt.ChannelsScreen(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
