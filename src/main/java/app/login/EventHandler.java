package app.login;

import app.importstatus.ImportStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventHandler implements Function1 {
    public final LoginViewModel viewModel;

    public EventHandler(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Successful clears loading; Error also clears loading and writes its message into emailState;
     * any other status throws.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        ImportStatus importStatus = (ImportStatus) arg;
        boolean succeeded = importStatus instanceof ImportStatus.Successful;
        LoginViewModel loginViewModel = this.viewModel;
        if (succeeded) {
            A9.r0_2 loadingFlow = loginViewModel.loadingState;
            Object value;
            do {
                value = loadingFlow.getValue();
                ((Boolean) value).getClass();
            } while (!loadingFlow.l(value, Boolean.FALSE));
        } else {
            if (!(importStatus instanceof ImportStatus.Error)) {
                throw new NoWhenBranchMatchedException();
            }
            A9.r0_2 loadingFlow = loginViewModel.loadingState;
            Object loadingValue;
            do {
                loadingValue = loadingFlow.getValue();
                ((Boolean) loadingValue).getClass();
            } while (!loadingFlow.l(loadingValue, Boolean.FALSE));
            A9.r0_2 emailFlow = loginViewModel.emailState;
            Object emailValue;
            do {
                emailValue = emailFlow.getValue();
                String previous = (String) emailValue;
            } while (!emailFlow.l(emailValue, ((ImportStatus.Error) importStatus).message));
        }
        return Unit.INSTANCE;
    }
}
