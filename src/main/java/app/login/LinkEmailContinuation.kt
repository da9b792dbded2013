package app.login

import app.auth.LinkResult
import kotlinx.coroutines.flow.update

/**
 * On error, the status, busy flag and message are all set. On success only the status changes, so
 * the busy flag keeps its current value.
 */
suspend fun linkEmail(viewModel: SignInViewModel, email: String, password: String, isNewUser: Boolean) {
    when (val result =
        viewModel.authRepository.linkEmail(email, password, isNewUser)) {
        is LinkResult.Error -> {
            viewModel.mutableStatusFlow.update {
                LoadState.ErrorState
            }
            viewModel.mutableBusyFlow.update {
                false
            }
            viewModel.mutableMessageFlow.update {
                result.message
            }
        }
        LinkResult.Successful -> {
            viewModel.mutableStatusFlow.update {
                LoadState.SuccessState
            }
        }
    }
}
