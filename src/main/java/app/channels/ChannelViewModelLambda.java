/*
 * Restart callback registered by ChannelScreenKt.ShowChannelContent. It keeps that call's
 * ChatViewModel2 and original flags, and reruns ShowChannelContent with the lowest flag bit set,
 * passed through j_2.d.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelViewModelLambda implements Function2 {
    public final ChatViewModel2 viewModel;
    public final int changed;

    public ChannelViewModelLambda(ChatViewModel2 chatViewModel2, int i) {
        this.viewModel = chatViewModel2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = j_2.d(this.changed | 1);
        ChannelScreenKt.ShowChannelContent(this.viewModel, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
