/*
 * Applies an ImportStatus to the LoginViewModel's state flows. Successful clears the loading flag.
 * Error clears loading and then writes the error message into the email flow. Any other value,
 * including null, throws NoWhenBranchMatchedException. Every write is a read-then-compareAndSet
 * loop, so a concurrent change between the read and the set only causes a retry.
 */
package app.login;

import app.importstatus.ImportStatus;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventHandler implements Function1 {
    public final LoginViewModel viewModel;

    public EventHandler(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        ImportStatus importStatus = (ImportStatus) arg;
        boolean succeeded = importStatus instanceof ImportStatus.Successful;
        LoginViewModel loginViewModel = this.viewModel;
        if (succeeded) {
            MutableStateFlow loadingFlow = loginViewModel.getLoading();
            Object value;
            // The stored value is Boolean.FALSE whatever was read, so the loop repeats only if
            // another writer changed the flow between getValue and compareAndSet.
            do {
                value = loadingFlow.getValue();
                ((Boolean) value).getClass();
            } while (!loadingFlow.compareAndSet(value, Boolean.FALSE));
        } else {
            // A null argument fails both instanceof tests and reaches this throw.
            if (!(importStatus instanceof ImportStatus.Error)) {
                throw new NoWhenBranchMatchedException();
            }
            MutableStateFlow loadingFlow = loginViewModel.getLoading();
            Object loadingValue;
            do {
                loadingValue = loadingFlow.getValue();
                ((Boolean) loadingValue).getClass();
            } while (!loadingFlow.compareAndSet(loadingValue, Boolean.FALSE));
            // Loading is cleared before the email is set, so an observer can see loading false
            // while the email flow still holds its earlier value.
            MutableStateFlow emailFlow = loginViewModel.getEmail();
            Object emailValue;
            // The previous email is read only so compareAndSet can compare against it. It is
            // replaced by getMessage()'s result whatever it held.
            do {
                emailValue = emailFlow.getValue();
                String previous = (String) emailValue;
            } while (!emailFlow.compareAndSet(emailValue, ((ImportStatus.Error) importStatus).getMessage()));
        }
        return Unit.INSTANCE;
    }
}
