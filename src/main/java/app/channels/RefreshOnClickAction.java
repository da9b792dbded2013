/*
 * Click callback that starts a CreateAiChatJob for the captured ChannelsViewModel and returns at
 * once, without waiting for the job.
 */
package app.channels;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

public final class RefreshOnClickAction implements Function0 {
    public final ChannelsViewModel viewModel;

    public RefreshOnClickAction(ChannelsViewModel channelsViewModel) {
        this.viewModel = channelsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChannelsViewModel channelsViewModel = this.viewModel;
        // Each invoke launches its own coroutine with default start in viewModelScope, so clearing
        // the view model cancels any job still running.
        BuildersKt.launch(ViewModelKt.getViewModelScope(channelsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CreateAiChatJob(channelsViewModel).run(continuation));
        return Unit.INSTANCE;
    }
}
