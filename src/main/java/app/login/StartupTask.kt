package app.login

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Callback that starts a credential sign-in request.
 *
 * Builds the credential request and launches the sign-in in the view model's scope.
 *
 * @param viewModel The ViewModel managing authentication state
 * @param context Context used for the credential request
 */
class StartupTask(
    private val viewModel: SignInViewModel,
    private val context: Context
) : (() -> Unit) {

    /**
     * Invokes the startup task to attempt credential sign-in.
     */
    override fun invoke() {
        val credentialManager = CredentialManager.create(context)
        val option = j4.a_2(true, false)
        val request = GetCredentialRequest(listOf(option))
        // launch returns at once, and sign-in continues in viewModelScope. It is cancelled if the
        // view model is cleared. The request above is built on the calling thread.
        viewModel.viewModelScope.launch(
            block = CredentialSignInTask(
                viewModel = viewModel,
                credentialManager = credentialManager,
                context = context,
                credentialRequest = request
            )
        )
    }
}
