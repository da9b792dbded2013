/*
 * Reacts to the login state. Only an Error shows a long toast and puts the state back to
 * Initialize, and every other state is left as it is.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import se.lordevik.R
import app.login.GetCredentialResult
import app.login.LinkStatus
import app.login.LoginViewModel2
import kotlinx.coroutines.flow.update

// Informs the user about a failed Google login and resets the login state
internal suspend fun LoginErrorEffect(
    context: Context,
    viewModel: LoginViewModel2,
    authInfo: LinkStatus
) {
    when (val authState = authInfo) {
        is LinkStatus.Error -> {
            // This exhaustive match over the error types does nothing, so every error type leads
            // to the same toast below.
            when (authState.errorType) {
                GetCredentialResult.NoGoogleAccountFound.INSTANCE,
                GetCredentialResult.GoogleLoginFailed.INSTANCE,
                GetCredentialResult.GoogleLoginCancelled.INSTANCE,
                GetCredentialResult.GetCredentialError.INSTANCE -> Unit
            }

            Toast.makeText(context, context.getString(R.string.login_google_login_error), Toast.LENGTH_LONG).show()
            // After the reset to Initialize, running this effect again with the new state does no
            // further work.
            viewModel.mutableState.update { LinkStatus.Initialize }
        }
        LinkStatus.Success,
        LinkStatus.Initialize,
        LinkStatus.Fetching,
        LinkStatus.Loading -> Unit
    }
}
