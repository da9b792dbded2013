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
        // The tutorial-complete event is tracked before SettingsSyncLambda is even created, so it
        // is recorded whatever the sync later does.
        ProjectViewModel2 viewModel = this.$viewModel;
        TutorialCompleteEvent event = new TutorialCompleteEvent();
        viewModel.tracker.track(event);
        x9.h_2.c(androidx.lifecycle.S_2.a(viewModel), null, null, new SettingsSyncLambda(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
