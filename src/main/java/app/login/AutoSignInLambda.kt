/*
 * Runs Google sign-in as a suspend function: it asks the view model for an already-authorized
 * account's credential, then for any account's, and maps the outcome onto the view model's
 * LinkStatus.
 */
package app.login

import android.content.Context
import androidx.credentials.exceptions.GetCredentialCancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class AutoSignInLambda(
    private val viewModel: LoginViewModel2,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Falls back to every Google account when no authorized one is available.
            val result = viewModel.signInWithAuthorizedGoogleAccounts(context)
                ?: viewModel.getUnAuthorizedGoogleAccounts(context)
            if (result != null) {
                viewModel.updateAfterSignIn(result)
            } else {
                viewModel.mutableState.update {
                    LinkStatus.Error(GetCredentialResult.NoGoogleAccountFound.INSTANCE)
                }
            }
        } catch (e: GetCredentialCancellationException) {
            // Both lookups rethrow cancellation, so dismissing either prompt ends up here and
            // resets the status instead of showing an error; when the first prompt is dismissed,
            // the second lookup is skipped.
            viewModel.mutableState.update { LinkStatus.Initialize }
        }
    }
}
