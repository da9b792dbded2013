/*
 * Renders the password reset flow from the view model's uiState, crossfading between a back-only
 * screen once the email is sent and a form for every other state. The form keeps the typed email
 * in local state. Its button is enabled only when the text is non-empty and the state is not
 * LoadingState. It shows the message for ErrorState and hands the email to a SendResetEmailHandler
 * built from the view model.
 */
package app.login

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun ResetPasswordScreen(
    viewModel: PasswordResetViewModel,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val resetPasswordState = viewModel.uiState.collectAsStateWithLifecycle()

    Crossfade(resetPasswordState.value, label = "") { state ->
        when (state) {
            // SentState shows only a back button. Init, loading and error states all keep the
            // form.
            ResetPasswordState.SentState -> BackTopBar(onBack = onBack)
            else -> ResetPasswordForm(
                SendResetEmailHandler(viewModel),
                state,
                modifier,
                onBack
            )
        }
    }
}

@Composable
fun ResetPasswordForm(
    onPasswordReset: (String) -> Unit,
    resetPasswordState: ResetPasswordState,
    modifier: Modifier,
    onBack: () -> Unit
) {
    val emailState = remember {
        mutableStateOf("")
    }
    val isPasswordResetEnabled = remember {
        mutableStateOf(false)
    }

    val focusManager = LocalFocusManager.current

    // The reset button is only enabled once an email has been typed
    LaunchedEffect(emailState.value) {
        // Clearing the field sets this back to false and disables the button again.
        isPasswordResetEnabled.value = emailState.value.length > 0
    }

    Scaffold(
        topBar = {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
    ) { padding ->
        Column(modifier.padding(padding)) {
            // Pressing Done only clears focus; a reset is sent only through the button.
            OutlinedTextField(
                value = emailState.value,
                onValueChange = { emailState.value = it },
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
            )
            // The smart cast exposes the message, and no other state shows any text.
            if (resetPasswordState is ResetPasswordState.ErrorState) {
                Text(resetPasswordState.message)
            }
            // Focus leaves the field before the email is handed off. For example, with text "a"
            // and LoadingState the button is disabled, but with InitState or ErrorState it is
            // enabled.
            Button(
                onClick = {
                    focusManager.clearFocus()
                    onPasswordReset(emailState.value)
                },
                enabled = isPasswordResetEnabled.value && resetPasswordState != ResetPasswordState.LoadingState
            ) {}
        }
    }
}

@Composable
fun BackTopBar(modifier: Modifier = Modifier, onBack: () -> Unit) {
    Scaffold { padding ->
        Column(modifier.padding(padding)) {
            Button(onClick = onBack) {}
        }
    }
}
