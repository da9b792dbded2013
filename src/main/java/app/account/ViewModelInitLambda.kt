/*
 * Starts a credential lookup. It builds a GetCredentialRequest with a single option and calls
 * CredentialManager.getCredential in a new coroutine on the view model's viewModelScope, so invoke
 * returns without waiting for the result.
 */
package app.account

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.viewModelScope
import j4.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ViewModelInitLambda(
    private val viewModel: SettingsViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val credentialManager = CredentialManager.create(context)
        val option = a_2(false, false)
        val options = listOf(option)
        val request = GetCredentialRequest(options)
        viewModel.viewModelScope.launch {
            // GetCredentialException is caught here, so a failed lookup ends this coroutine
            // without reaching viewModelScope's exception handling.
            try {
                credentialManager.getCredential(context, request)
            } catch (e: GetCredentialException) {
            }
        }
    }
}
