/*
 * Draws one step of the sign-up flow for the given AuthScreenMode and sends user input back to
 * SignUpViewModel. An error dialog and an "email already exists" dialog can appear over the step
 * screen. Each step's callback calls a view model method that stores the input in formState and
 * moves screenState to the next step. The final step sets the local loading flag, then asks the
 * view model to create the account.
 */
package app.login

import se.lordevik.R
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.update

class SignUpContent(
    private val viewModel: SignUpViewModel,
    private val onBack: () -> Unit,
    private val uiState: State<UiState>,
    private val loading: MutableState<Boolean>,
    private val onDismiss: () -> Unit,
    private val showPrimary: State<Boolean>,
    private val passwordValid: State<Boolean>,
    private val passwordVisible: State<Boolean>,
    private val formState: State<RegisterUserData>,
    private val showConfirm: State<Boolean>
) {

    @Composable
    operator fun invoke(mode: AuthScreenMode) {
        // This dialog shows only when uiState is ErrorState and the local loading flag is true. An
        // outside tap or Cancel clears loading, which hides the dialog but leaves uiState
        // unchanged. OK calls onDismiss.
        if (uiState.value is UiState.ErrorState && loading.value) AlertDialog(
            onDismissRequest = {
                loading.value = false
            },
            confirmButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
            dismissButton = {
                TextButton(onClick = { loading.value = false }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = {
                Text(
                    stringResource(
                        R.string.login_incorrect_params_error_message
                    )
                )
            },
            text = {},
        )

        // OK and an outside tap call onDismiss; the dialog stays on screen as long as showPrimary
        // is true.
        if (showPrimary.value) {
            AlertDialog(
                onDismissRequest = { onDismiss() },
                confirmButton = {
                    TextButton(onClick = { onDismiss() }) {
                        Text(stringResource(android.R.string.ok))
                    }
                },
                title = {},
                text = {
                    Text(
                        stringResource(
                            R.string.login_email_already_exist_error_message
                        )
                    )
                },
            )
        }

        when (mode) {
            // Submitting an email calls onEmailChanged. That replaces the whole form with one
            // built from the email alone and moves screenState to Password.
            AuthScreenMode.Email.INSTANCE ->
                showEmailScreen(
                    back = {
                        onBack()
                    },
                    validateEmail = {
                        viewModel.onEmailChanged(email = it)
                    },
                    currentEmail = formState.value.email,
                    showConfirm = passwordVisible.value,
                    modifier = null,
                )

            // Back returns screenState to Email without clearing formState. Submitting stores the
            // password in a copy of the form and moves to CreateAccount.
            AuthScreenMode.Password.INSTANCE -> {
                showPasswordScreen(
                    back = {
                        viewModel.screenState.update { AuthScreenMode.Email.INSTANCE }
                    },
                    validateOnCreateAccount = {
                        viewModel.onPasswordChanged(password = it)
                    },
                    currentPassword = formState.value.password,
                    showConfirm = showConfirm.value,
                    modifier = null,
                )
            }

            AuthScreenMode.CreateAccount.INSTANCE -> {
                // Dismiss calls resetState, which returns to the email step with an empty form.
                // validatePassword sets the local loading flag before calling validateEmail, and
                // validateEmail treats its second argument as the display name. Setting loading
                // first lets the error dialog above appear if creation ends in ErrorState.
                showRegisterScreen(
                    passwordVisible = passwordVisible.value,
                    loading = uiState.value,
                    onDismiss = {
                        viewModel.resetState()
                    },
                    registerData = formState.value,
                    modifier = null,
                    confirmValid = passwordValid.value,
                    validatePassword = { email, password ->
                        loading.value = true
                        viewModel.validateEmail(email, password)
                    }
                )
            }
        }
    }
}
