/*
 * Builds the account-linking screens from SignInViewModel flows. LinkAccountScreen and
 * LinkAccountRoute collect the view model's status, message and busy flows, and the route also
 * collects its flag flow. They pass plain values and callbacks to stateless content composables,
 * which lay out a Scaffold with LoginTopBar. Both paths watch the status and call
 * navigateToProfile once it equals LoadState.SuccessState.instance. The route's form keeps the
 * typed email and the agreement flag in saveable state, and it sends each link request back to the
 * view model together with isNewUser.
 */
package app.login

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import se.lordevik.R

/**
 * The dialog shown while a link runs: a card with a spinner and the linking text
 * (SignInComponents.CardContent). It can't be dismissed.
 */
@Preview
@Composable
fun EmailLinkPreview(
    modifier: Modifier = Modifier
) {
    // The card is the first commit's content lambda, ModifierContent.
    LoginSurface(
        onDismissRequest = {},
    ) {
        ModifierContent(modifier).invoke(currentComposer, 0)
    }
}

@Composable
fun LinkAccountContent(
    navigateToProfile: () -> Unit,
    navigateToEmailLink: () -> Unit,
    loading: Boolean,
    linkCredentialResult: LoadState,
    errorMessage: String,
    modifier: Modifier,
    linkToGoogle: () -> Unit
) {
    // The effect is keyed on the result, so it restarts only when the result changes. A
    // recomposition that keeps the same success value does not navigate again, but a success that
    // arrives after a different state does.
    LaunchedEffect(linkCredentialResult) {
        if (linkCredentialResult == LoadState.SuccessState.instance) {
            navigateToProfile()
        }
    }
    // The primary button moves to the email link screen and the secondary one starts the Google
    // link; errorMessage is shown as the buttons' message.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { LoginTopBar() },
    ) { paddingValues ->
        LoginButtons(
            loading = loading,
            onPrimaryClick = navigateToEmailLink,
            onSecondaryClick = linkToGoogle,
            message = errorMessage
        ).invoke(paddingValues)
    }
}

@Composable
fun LinkAccountScreen(
    navigateToProfile: () -> Unit,
    navigateToEmailLink: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SignInViewModel,
) {
    // collectAsState turns each StateFlow into Compose state, so every new emission recomposes
    // this screen with the latest value.
    val linkCredentialResult by viewModel.statusFlow.collectAsState()
    val errorMessage by viewModel.messageFlow.collectAsState()
    val loading by viewModel.busyFlow.collectAsState()
    // The context is read during composition and captured by the lambda, because linkToGoogle
    // needs it at click time, after composition has ended.
    val context = LocalContext.current
    val onLinkToGoogle = { viewModel.linkToGoogle(context) }
    LinkAccountContent(
        modifier = modifier,
        linkCredentialResult = linkCredentialResult,
        errorMessage = errorMessage,
        loading = loading,
        navigateToProfile = navigateToProfile,
        navigateToEmailLink = navigateToEmailLink,
        linkToGoogle = onLinkToGoogle
    )
}

@Composable
fun EmailLinkForm(
    errorMessage: String,
    loading: Boolean,
    isNewUser: Boolean,
    onCheckChange: (Boolean) -> Unit,
    onForgotPassword: () -> Unit,
    modifier: Modifier = Modifier,
    linkToCredential: (String, String) -> Unit
) {
    // rememberSaveable keeps the typed email and the agreement flag across configuration changes;
    // they start as an empty string and false.
    val emailState = rememberSaveable { mutableStateOf("") }
    val agreedState = rememberSaveable { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { LoginTopBar() },
    ) { paddingValues ->
        LoginFormContent2(
            modifier = modifier,
            showLoading = loading,
            title = errorMessage,
            validState = agreedState,
            fieldColors = focusManager,
            emailState = emailState,
            enabled = isNewUser,
            onValidChanged = onCheckChange,
            onClick = onForgotPassword,
            onPasswordSubmit = linkToCredential
        ).invoke(paddingValues)
    }
}

@Composable
fun LinkAccountRoute(
    navigateToProfile: () -> Unit,
    onForgotPassword: () -> Unit,
    viewModel: SignInViewModel,
) {
    val linkCredentialResult by viewModel.statusFlow.collectAsState()
    val errorMessage by viewModel.messageFlow.collectAsState()
    val loading by viewModel.busyFlow.collectAsState()
    // flagFlow supplies isNewUser, which is read both by the form and by each link request.
    val isNewUser by viewModel.flagFlow.collectAsState()

    LaunchedEffect(linkCredentialResult) {
        if (linkCredentialResult == LoadState.SuccessState.instance) {
            navigateToProfile()
        }
    }

    val onCheckChange: (Boolean) -> Unit = { viewModel.agreeRequest(it) }

    val onForgotPasswordClick = { onForgotPassword() }

    // The delegated isNewUser is read when the lambda runs, so each link request uses the flag's
    // latest value.
    val onLink: (String, String) -> Unit = { email, password ->
        viewModel.linkCredential(email, password, isNewUser)
    }

    EmailLinkForm(
        errorMessage = errorMessage, loading = loading, isNewUser = isNewUser,
        onCheckChange = onCheckChange, onForgotPassword = onForgotPasswordClick,
        linkToCredential = onLink
    )
}

/** The link screens' top bar. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginTopBar() {
    TopAppBar(title = { Text(stringResource(R.string.login_link_account_top_bar_title)) })
}

/** [content] on a surface in a dialog that [onDismissRequest] closes. */
@Composable
fun LoginSurface(onDismissRequest: () -> Unit, content: @Composable () -> Unit) {
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(content = content)
    }
}
