/*
 * Function2 that reruns ChannelsScreenKt.ConversationContent for one ChatViewModel. It keeps that
 * item and the caller's change flags so that invoke can repeat the call with the same inputs.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelItemLambda implements Function2 {
    public final ChatViewModel item;
    public final int changed;

    public ChannelItemLambda(ChatViewModel chatViewModel, int i) {
        this.item = chatViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before they go through j_2.d, so a stored 0 is
        // passed on as 1.
        int updateChangedFlags = j_2.d(this.changed | 1);
        ChannelsScreenKt.ConversationContent(this.item, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
