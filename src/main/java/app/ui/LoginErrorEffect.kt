package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import se.lordevik.R
import app.login.GoogleLoginError
import app.login.LinkStatus
import app.login.LoginViewModel2
import kotlinx.coroutines.flow.update

// Informs the user about a failed Google login and resets the login state
internal suspend fun LoginErrorEffect(
    context: Context,
    viewModel: LoginViewModel2,
    authInfo: MutableState<LinkStatus>
) {
    when (val authState = authInfo.value) {
        is LinkStatus.Error -> {
            // Every error type gets the same toast, and listing them all makes a new error type
            // fail to compile until it is handled here.
            when (authState.errorType) {
                GoogleLoginError.NoGoogleAccountFound,
                GoogleLoginError.GoogleLoginFailed,
                GoogleLoginError.GoogleLoginCancelled,
                GoogleLoginError.GetCredentialError -> Unit
            }

            Toast.makeText(context, context.getString(R.string.login_google_login_error), Toast.LENGTH_LONG).show()
            // Puts the login state back to Initialize, ready for another attempt.
            viewModel.uiState.update { LinkStatus.Initialize }
        }
        // These states need no message.
        LinkStatus.Success,
        LinkStatus.Initialize,
        LinkStatus.Fetching,
        LinkStatus.Loading2 -> Unit
    }
}
