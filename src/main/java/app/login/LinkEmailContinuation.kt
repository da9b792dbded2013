/*
 * Runs the password-save step of linking and reports its outcome through the view model's status,
 * busy and message state, which the link screens collect.
 */
package app.login

import app.importstatus.ImportStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun linkEmail(viewModel: SignInViewModel, email: String, password: String, isNewUser: Boolean) {
    when (val result =
        viewModel.authRepository.savePassword(email, password, isNewUser)) {
        is ImportStatus.Error -> {
            // On error, busy is cleared so the screen stops loading and the repository's message
            // is shown; on success, only the status changes.
            viewModel.statusState.update {
                LoadState.ErrorState.instance
            }
            viewModel.busyState.update {
                false
            }
            viewModel.messageState.update {
                result.message
            }
        }
        ImportStatus.Successful -> {
            viewModel.statusState.update {
                LoadState.SuccessState.instance
            }
        }
    }
}

/**
 * The coroutine body that a sign-in launches: it links the email and password to the user.
 */
fun linkEmailContinuation(viewModel: SignInViewModel, email: String, password: String, createPassword: Boolean): suspend CoroutineScope.() -> Unit =
    { linkEmail(viewModel, email, password, createPassword) }
