/*
 * Restart callback for ChannelsScreenKt.ChannelsContent. It stores the ChannelsViewModel, the
 * Function1 and the caller's flags so the call can be repeated with the same inputs.
 */
package app.channels;

import androidx.compose.runtime.Composer;

import Y.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelSelectorLambda implements Function2 {
    public final ChannelsViewModel viewModel;
    public final Function1 onSelect;
    public final int changed;

    public ChannelSelectorLambda(ChannelsViewModel channelsViewModel, Function1 function1, int i) {
        this.viewModel = channelsViewModel;
        this.onSelect = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = j_2.d(this.changed | 1);
        // The fifth argument is always 0 here, and the flags get their lowest bit set before
        // j_2.d, so 4 becomes 5.
        ChannelsScreenKt.ChannelsContent(this.viewModel, this.onSelect, composer, updateChangedFlags, 0);
        return Unit.INSTANCE;
    }
}
