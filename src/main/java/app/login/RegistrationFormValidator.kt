/*
 * Checks a sign-up name and email and updates the sign-up view model's flows. Valid input raises
 * the confirm and email flags and launches a sign-up observer job in the view model scope. Invalid
 * input resets the UI state to Idle and clears both flags. Either way, the form-valid state is set
 * true afterwards.
 */
package app.login

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RegistrationFormValidator(
    private val viewModel: SignUpViewModel,
    private val formValidState: MutableState<Boolean>
) : (String, String) -> Unit {

    override fun invoke(name: String, email: String) {
        val uiState = viewModel.uiState
        val confirmValid = viewModel.confirmValid

        val allValid = name.length > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches() && email.length > 0

        if (allValid) {
            // Set confirmValid = true
            var currentVal = confirmValid.value
            while (!confirmValid.compareAndSet(currentVal, true)) {
                currentVal = confirmValid.value
            }

            // Set emailValid = true
            var emailVal = viewModel.emailValid.value
            while (!viewModel.emailValid.compareAndSet(emailVal, true)) {
                emailVal = viewModel.emailValid.value
            }

            // Launch observer job
            viewModel.viewModelScope.launch {
                // Each valid call launches its own job, so repeated valid calls start one job
                // apiece.
                SignUpObserverJob(viewModel, email, name).run()
            }
        } else {
            // Set uiState = Idle
            var uiVal = uiState.value
            while (!uiState.compareAndSet(uiVal, UiState.Idle)) {
                uiVal = uiState.value
            }

            // Set confirmValid = false
            var confirmVal = confirmValid.value
            while (!confirmValid.compareAndSet(confirmVal, false)) {
                confirmVal = confirmValid.value
            }

            // Set emailValid = false
            var emailValidVal = viewModel.emailValid.value
            while (!viewModel.emailValid.compareAndSet(emailValidVal, false)) {
                emailValidVal = viewModel.emailValid.value
            }
        }

        // Set true on both branches, including invalid input.
        formValidState.value = true
    }
}
