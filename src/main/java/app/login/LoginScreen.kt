/*
 * Builds the email sign-in screen from a LoginViewModel. Four of its flows are collected with
 * lifecycle awareness, while email, password and email validity live in local remembered state.
 * When a non-null saved credential arrives, it fills the local fields and starts signIn. The
 * validator passed to EmailField both returns its result and stores it, so the same flag gates
 * LoginContent. LoginContent passes everything on to LoginForm and adds a loading indicator below
 * it while loading is true.
 */
package app.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import android.util.Patterns
import app.login2.EmailField
import app.ui.status.showLoadingIndicator
import app.login2.LoginForm

@Composable
fun LoginScreen(
    viewModel: LoginViewModel,
    onForgotPassword: () -> Unit
) {
    val emailText = viewModel.emailFlow.collectAsStateWithLifecycle()
    val rememberPassword = viewModel.rememberFlow.collectAsStateWithLifecycle()
    val loadingState = viewModel.loadingFlow.collectAsStateWithLifecycle()
    val savedCredential = viewModel.savedCredentialFlow.collectAsStateWithLifecycle()

    // Local state that survives recomposition; it starts empty and is overwritten when a saved
    // credential arrives.
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val isEmailValid = remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current

    // Signs in right away once saved credentials are available
    LaunchedEffect(savedCredential.value) {
        // The effect is keyed on the credential, so each new non-null value reruns it and signs in
        // again; a null value does nothing.
        if (savedCredential.value != null) {
            email.value = savedCredential.value!!.email
            password.value = savedCredential.value!!.password
            viewModel.signIn(email.value, password.value, rememberPassword.value)
        }
    }

    Box(Modifier.testTag("ContinueWithEmailBox")) {
        Scaffold(topBar = {}) { padding ->
            Column(
                Modifier.padding(padding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shows whatever emailFlow emits in the error color.
                Text(
                    emailText.value,
                    Modifier.padding(start = 16.dp, top = 8.dp, bottom = 4.dp),
                    color = MaterialTheme.colorScheme.error
                )
                // Valid only when the text matches the email pattern and is non-empty, so "" is
                // invalid. The result is written into isEmailValid before it is returned.
                EmailField(email.value, isEmailValid.value, { (Patterns.EMAIL_ADDRESS.matcher(it).matches() && it.isNotEmpty()).also { valid -> isEmailValid.value = valid } }, focusManager) {
                    email.value = it
                }
                // The login lambda reads email.value when it is called, so it uses the latest
                // typed or restored email together with the string LoginForm passes.
                LoginContent(
                    loadingState.value,
                    isEmailValid.value,
                    { viewModel.remember.value = it },
                    rememberPassword.value,
                    { onForgotPassword() },
                    password = password.value,
                    login = { viewModel.signIn(email.value, it, rememberPassword.value) }
                )
            }
        }
    }
}

/**
 * Stateless wrapper that hands its values to LoginForm by position, so their order must match
 * LoginForm's parameters. The loading indicator is shown below the form only while isLoading is
 * true.
 */
@Composable
fun LoginContent(
    isLoading: Boolean,
    isEmailValid: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    checked: Boolean,
    onForgotPassword: () -> Unit,
    modifier: Modifier = Modifier,
    password: String,
    login: (String) -> Unit
) {
    Column(modifier) {
        LoginForm(
            isEmailValid,
            checked,
            isLoading,
            { onCheckedChange(it) },
            Modifier,
            password,
            { onForgotPassword() },
            { login(it) }
        )
        if (isLoading) {
            showLoadingIndicator()
        }
    }
}
