package app.login

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SignUpObserverJob(
    private val viewModel: SignUpViewModel,
    private val email: String,
    private val displayName: String?
) {

    suspend fun run() {
        // A StateFlow's collect never completes normally, so this suspends until viewModelScope is
        // cancelled.
        viewModel.formStateFlow.collect(SignUpResultCollector(viewModel, email, displayName))
    }

    // Starts account creation with the password of the first collected form state.
    class SignUpResultCollector(
        private val viewModel: SignUpViewModel,
        private val email: String,
        private val displayName: String?
    ) : FlowCollector<RegisterUserData> {

        private var started = false

        /**
         * StateFlow hands over its current value on collect, so creation starts at once; later
         * form changes are ignored.
         */
        override suspend fun emit(value: RegisterUserData) {
            if (started) return
            started = true
            val password = value.password
            viewModel.loading.update { true }
            viewModel.uiState.update { UiState.Idle }
            viewModel.viewModelScope.launch {
                CreateUserJob(
                    viewModel = viewModel,
                    password = password,
                    email = email,
                    displayName = displayName
                ).run()
            }
        }
    }
}
