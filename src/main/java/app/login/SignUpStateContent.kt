/*
 * Draws the password-reset screen for the given ResetPasswordState, and every send goes to
 * PasswordResetViewModel.sendResetEmail. The init and error states show the same form, built from
 * the held state rather than the argument. Loading shows a progress panel with a sending message.
 * The sent state shows only a back top bar, which closes through onDismiss.
 */
package app.login

import se.lordevik.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.status.showLoadingPanel

class SignUpStateContent(
    private val viewModel: PasswordResetViewModel,
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
    private val state: MutableState<ResetPasswordState>
) {

    @Composable
    operator fun invoke(state_: ResetPasswordState) {
        when (state_) {
            ResetPasswordState.InitState -> resetPasswordForm(
                onSend = {
                    viewModel.sendResetEmail(it)
                },
                state.value,
                modifier,
                onDismiss
            )

            ResetPasswordState.LoadingState -> showLoadingPanel(
                stringResource(R.string.reset_password_sending_data)
            )

            ResetPasswordState.SentState -> BackTopBar(modifier = null, close = onDismiss)
            is ResetPasswordState.ErrorState -> resetPasswordForm(
                onSend = {
                    viewModel.sendResetEmail(it)
                },
                currentState = state.value,
                modifier = modifier,
                onDismiss = onDismiss
            )
        }
    }
}
