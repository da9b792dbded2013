/*
 * Holds sign-up state as MutableStateFlows, along with the FirebaseAuth, tracker and error logger
 * that the sign-up jobs use. Each ...Flow property is the same mutable object as its partner, not
 * a read-only view. The step methods write formState, then screenState, moving from Email to
 * Password to CreateAccount. validateEmail starts SignUpObserverJob, which reads formState once
 * and launches CreateUserJob.
 */
package app.login

import android.content.Context
import app.logging.ErrorLogger
import tracking.EventTracker
import com.google.firebase.auth.FirebaseAuth
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SignUpViewModel(
    chLoader: ErrorLogger,
    context: Context,
    val firebaseAuth: FirebaseAuth,
    val tracker: EventTracker,
) : ViewModel() {

    val errorLogger: ErrorLogger = chLoader
    val loading = MutableStateFlow(false)

    val loadingFlow = loading

    val uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiStateFlow = uiState

    val screenState = MutableStateFlow<AuthScreenMode>(AuthScreenMode.Email.INSTANCE)
    val screenStateFlow = screenState

    val formState = MutableStateFlow(RegisterUserData())
    val formStateFlow = formState

    val emailValid = MutableStateFlow(true)
    val emailValidFlow = emailValid

    val passwordValid = MutableStateFlow(true)
    val passwordValidFlow = passwordValid


    val confirmValid = MutableStateFlow(true)
    val confirmValidFlow = confirmValid

    /**
     * Holds the collector started by validateEmail so that a repeat call can cancel it; it stays
     * null until the first call.
     */
    private var observerJob: Job? = null

    fun resetState() {
        screenState.update { AuthScreenMode.Email.INSTANCE }
        formState.update { RegisterUserData() }
        uiState.update { UiState.Idle }
        loading.update { false }
    }

    fun onPasswordChanged(password: String) {
        val formData = formState.value.copy(password = password)
        formState.update { formData }
        screenState.update { AuthScreenMode.CreateAccount.INSTANCE }
    }

    fun onEmailChanged(email: String) {
        // Builds a fresh RegisterUserData from this one argument, so every other field takes its
        // default value and any earlier password is dropped.
        formState.update { RegisterUserData(email) }
        screenState.update { AuthScreenMode.Password.INSTANCE }
    }

    fun validateEmail(email: String, display: String?) {
        val creds = formState.value.copy(email = email)
        formState.update { creds }
        // Each call cancels the previous collector of formState before launching another.
        observerJob?.cancel()
        observerJob = viewModelScope.launch {
            SignUpObserverJob(this@SignUpViewModel, email, display).run()
        }
    }
}
