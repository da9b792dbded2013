/*
 * Composable body that hands j3_2.b a remembered RefreshOnClickAction for the captured
 * ChannelsViewModel, together with ClearIcons.clearIconLambda. It skips all of this when Compose
 * reports nothing to redo.
 */
package app.channels;

import V.j3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChannelRefreshButtonLambda implements Function2 {
    public final ChannelsViewModel viewModel;

    public ChannelRefreshButtonLambda(ChannelsViewModel channelsViewModel) {
        this.viewModel = channelsViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and getSkipping() is true, the
        // previous output is reused; any other value, such as 0 or 3, runs the body.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1937247876);
            ChannelsViewModel channelsViewModel = this.viewModel;
            boolean changed = composer.changed(channelsViewModel);
            Object rememberedValue = composer.rememberedValue();
            // A new RefreshOnClickAction is stored only when the view model differs from the last
            // composition or nothing has been remembered yet, so clicks keep reaching the same
            // instance.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new RefreshOnClickAction(channelsViewModel);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            j3_2.b(function0, null, null, 0L, 0L, null, null, ClearIcons.clearIconLambda, composer, 12582912, 126);
        }
        return Unit.INSTANCE;
    }
}
