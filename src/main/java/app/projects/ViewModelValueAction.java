/*
 * Passes the view model's projectId to the onValue callback each time it is invoked, and returns
 * Unit.
 */
package app.projects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewModelValueAction implements Function0 {
    public final Function1<? super String, Unit> $onValue;
    public final ProjectViewModel2 $viewModel;

    public ViewModelValueAction(Function1<? super String, Unit> onValue, ProjectViewModel2 viewModel) {
        this.$onValue = onValue;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // projectId is read on every invoke rather than captured when the action is built, so if
        // the field changes, later calls see the new value.
        String projectId = this.$viewModel.projectId;
        this.$onValue.invoke(projectId);
        return Unit.INSTANCE;
    }
}
