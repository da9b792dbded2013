/*
 * Restart callback that repeats ChannelsScreenKt.MessageList with a captured Function1, String and
 * ImmutableList. These sit in the same positions where ShowChannelContent passes its input
 * handler, the channel name and the messages.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;

public final class ChannelTextFieldLambda implements Function2 {
    public final Function1 onValueChange;
    public final String text;
    public final ImmutableList style;
    public final int changed;

    public ChannelTextFieldLambda(Function1 function1, String str, ImmutableList list, int i) {
        this.onValueChange = function1;
        this.text = str;
        this.style = list;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before j_2.d; for example, 6 becomes 7.
        int updateChangedFlags = j_2.d(this.changed | 1);
        ChannelsScreenKt.MessageList(this.onValueChange, this.text, this.style, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
