/*
 * A one-argument callback that writes each Boolean it receives into the LoginViewModel's remember
 * flow, retrying until the write lands.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final LoginViewModel viewModel;

    public StateUpdater(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Boolean checked = (Boolean) arg;
        // Unboxing throws on a null argument before the flow is read.
        checked.booleanValue();
        // The flow is fetched once per invoke, so every retry targets the same flow instance.
        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.getRemember();
        Object current;
        // Retry the compare-and-set until the new value is stored
        do {
            current = stateFlow.getValue();
            ((Boolean) current).booleanValue();
        } while (!stateFlow.compareAndSet(current, checked));
        return Unit.INSTANCE;
    }
}
