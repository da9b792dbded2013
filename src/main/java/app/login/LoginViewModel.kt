/*
 * Holds login screen state as state flows and drives password sign-in. On construction it asks the
 * Android Credential Manager for a saved password. A returned PasswordCredential is stored in
 * savedCredential. Cancellation, other GetCredentialExceptions and other credential types go to
 * the error reporter instead. signIn marks loading true, then calls the repository's
 * signInWithPassword in the view model scope.
 */
package app.login

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPasswordOption
import androidx.credentials.PasswordCredential
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.CredentialRepository
import app.logging.ErrorLogger
import app.repository.CredentialSource
import tracking.EventTracker
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel {
    val loginRepository: CredentialSource
    val context: Context
    val tracker: EventTracker
    val errorReporter: ErrorLogger
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Each *Flow field is the same MutableStateFlow object as its backing field, not a read-only
     * view, so writes through either name are seen by both.
     */
    val loadingFlow: MutableStateFlow<Boolean> = loading
    val email: MutableStateFlow<String> = MutableStateFlow("")
    val emailFlow: MutableStateFlow<String> = email
    val remember: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val rememberFlow: MutableStateFlow<Boolean> = remember
    /**
     * Stays null until the constructor's credential lookup returns a PasswordCredential, and
     * remains null if that lookup fails.
     */
    val savedCredential: MutableStateFlow<SavedCredentials?> = MutableStateFlow(null)
    val savedCredentialFlow: MutableStateFlow<SavedCredentials?> = savedCredential

    constructor(
        firebaseAuth: FirebaseAuth,
        loginRepository: CredentialRepository,
        context: Context,
        tracker: EventTracker,
        errorReporter: ErrorLogger,
    ) : super() {
        this.loginRepository = loginRepository
        this.context = context
        this.tracker = tracker
        this.errorReporter = errorReporter
        // Look up a saved password credential to offer on the login screen
        val credentialManager = CredentialManager.create(context)
        val request = GetCredentialRequest(listOf(GetPasswordOption()))
        // The lookup runs asynchronously in viewModelScope, so it is cancelled if the view model
        // is cleared before it completes.
        viewModelScope.launch {
            try {
                val response = credentialManager.getCredential(context, request)
                handleCredentialResponse(response)
            } catch (e: GetCredentialException) {
                // A cancellation is reported under its own message, separate from other credential
                // failures; both are wrapped in RuntimeException with the original as cause.
                if (e is GetCredentialCancellationException) {
                    this@LoginViewModel.errorReporter.report(RuntimeException("Saved Password request cancelled", e))
                } else {
                    this@LoginViewModel.errorReporter.report(RuntimeException("GetCredentialException Password login", e))
                }
            }
        }
    }

    fun handleCredentialResponse(response: GetCredentialResponse) {
        val credential = response.credential
        // Only a PasswordCredential fills savedCredential, built from its id and password; any other type leaves it
        // unchanged and is reported.
        if (credential is PasswordCredential) {
            val state = savedCredential
            var value: SavedCredentials?
            do {
                // Any earlier saved value is replaced; the loop only retries if another writer
                // changed the flow between the read and the set.
                value = state.value
            } while (!state.compareAndSet(value, SavedCredentials(credential.id, credential.password)))
        } else {
            val e = RuntimeException("Unexpected Credential on Saved Password Login")
            errorReporter.report(e)
        }
    }

    fun signIn(email: String, password: String, rememberMe: Boolean) {
        // loading is set to true before the coroutine starts, so observers see the busy state
        // before the repository call begins.
        val update = loading
        var value: Boolean
        do {
            value = update.value
        } while (!update.compareAndSet(value, true))
        viewModelScope.launch {
            // An EventHandler built on this view model is passed to the repository as the last
            // argument of the sign-in call.
            loginRepository.signInWithPassword(email, password, rememberMe, EventHandler(this@LoginViewModel))
        }
    }
}
