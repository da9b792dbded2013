package app.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.repository.CredentialSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.logging.ErrorLogger
import app.reporting.ErrorReporter as DefaultErrorLogger
import app.auth.CredentialRepository
import tracking.EventTracker

/**
 * Holds sign-in state as mutable flows that tasks write and read-only views that the UI collects.
 */
class SignInViewModel(
    tracker: EventTracker,
    authRepository: CredentialRepository,
    context: Context,
    eventLogger: DefaultErrorLogger
) : ViewModel() {

    /**
     * Constructor values are exposed under the broader EventTracker, AuthRepository and
     * ErrorLogger types.
     */
    val tracker: EventTracker = tracker
    val authRepository: CredentialSource = authRepository
    val eventLogger: ErrorLogger = eventLogger

    val statusState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.InitialState.instance)
    /**
     * Same flow object as statusState, typed read-only for collectors.
     */
    val statusFlow: StateFlow<LoadState> = statusState

    val flagState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val flagFlow: StateFlow<Boolean> = flagState

    /**
     * Empty until an error or cancellation writes a message.
     */
    val messageState: MutableStateFlow<String> = MutableStateFlow("")
    val messageFlow: StateFlow<String> = messageState

    val busyState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val busyFlow: StateFlow<Boolean> = busyState

    /** Links the signed-in user to the Google account the credential manager returns. */
    fun linkToGoogle(context: Context) {
        StartupTask(this, context).invoke()
    }

    /** The new-user check box: its value goes with the next [linkCredential]. */
    fun agreeRequest(checked: Boolean) {
        flagState.value = checked
    }

    /** Links the signed-in user to an email and password; busy stays raised until it fails. */
    fun linkCredential(email: String, password: String, isNewUser: Boolean) {
        busyState.value = true
        viewModelScope.launch { linkEmail(this@SignInViewModel, email, password, isNewUser) }
    }
}
