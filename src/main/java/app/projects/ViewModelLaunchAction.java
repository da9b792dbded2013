/*
 * Records a TutorialCompleteEvent with the view model's tracker, then starts a SettingsSyncLambda
 * coroutine for that view model and returns without waiting for it.
 */
package app.projects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.analytics2.TutorialCompleteEvent;

public final class ViewModelLaunchAction implements Function0 {
    public final ProjectViewModel2 $viewModel;

    public ViewModelLaunchAction(ProjectViewModel2 viewModel) {
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ProjectViewModel2 viewModel = this.$viewModel;
        TutorialCompleteEvent event = new TutorialCompleteEvent();
        viewModel.tracker.track(event);
        // The coroutine runs in viewModelScope with an empty context and default start, so it is
        // cancelled when the view model is cleared. The event has already been tracked either way.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsSyncLambda(viewModel));
        return Unit.INSTANCE;
    }
}
