package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final LoginViewModel viewModel;

    public StateUpdater(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The stored value ignores the current one; a null argument throws before any write.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Boolean checked = (Boolean) arg;
        checked.booleanValue();
        A9.r0_2 stateFlow = this.viewModel.credentialsState;
        Object current;
        // Retry the compare-and-set until the new value is stored
        do {
            current = stateFlow.getValue();
            ((Boolean) current).booleanValue();
        } while (!stateFlow.l(current, checked));
        return Unit.INSTANCE;
    }
}
