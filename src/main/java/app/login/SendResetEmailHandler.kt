/*
 * Shows loading, then asks Firebase Auth to email a password-reset link; the completion listener,
 * not this call, sets the final state.
 */
package app.login

import kotlinx.coroutines.flow.update

internal class SendResetEmailHandler(private val viewModel: PasswordResetViewModel) :
    Function1<String, Unit> {
    override fun invoke(email: String) {
        viewModel.uiState.update { ResetPasswordState.LoadingState }

        val auth = viewModel.firebaseAuth

        auth.sendPasswordResetEmail(email).addOnCompleteListener(
            PasswordResetListener(viewModel)
        )
    }

}
