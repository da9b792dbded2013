/*
 * Marks the view model's project done in its repository, then runs the onDone callback, each time
 * it is invoked as a Function0.
 */
package app.projects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelDoneAction implements Function0 {
    public final ProjectViewModel2 $viewModel;
    public final Function0<Unit> $onDone;

    public ViewModelDoneAction(ProjectViewModel2 viewModel, Function0<Unit> onDone) {
        this.$viewModel = viewModel;
        this.$onDone = onDone;
    }

    @Override
    public final Object invoke() {
        ProjectViewModel2 viewModel = this.$viewModel;
        // The id is read on each invoke, not captured at construction. If markDone throws, onDone
        // never runs.
        String key = viewModel.projectKey.id;
        viewModel.projectRepository.markDone(key);
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
