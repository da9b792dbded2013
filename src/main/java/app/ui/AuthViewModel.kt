/*
 * Turns the repository's session states into a logged-in or logged-out AuthState for the UI. On
 * login it also records the sign-in provider, saves the ID token and sets the tracker's user id.
 * It listens for navigation changes and tracks each destination route as a screen view. Failures
 * while fetching the token are logged, not thrown.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.analytics2.LoginEvent
import app.analytics2.ScreenViewEvent
import app.di.SessionState
import app.logging.ErrorLogger
import app.purchases.UserProfileRepository
import app.session.SessionStore
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import tracking.EventTracker

class AuthViewModel(
    private val tracker: EventTracker,
    private val userRepository: UserProfileRepository,
    private val sessionStore: SessionStore,
    private val logger: ErrorLogger
) : ViewModel(), NavController.OnDestinationChangedListener {
    /**
     * Starts logged out until the session flow reports a login.
     */
    private val _state = MutableStateFlow<AuthState>(AuthState.LoggedOut.INSTANCE)
    val state: StateFlow<AuthState> = _state

    init {
        viewModelScope.launch {
            userRepository.sessionStates().collect { sessionState ->
                when (sessionState) {
                    // Returns only from this lambda, so a signed-out state leaves the current
                    // AuthState unchanged and collection goes on with the next emission.
                    SessionState.SignedOut -> return@collect
                    is SessionState.LoggedIn -> {
                        _state.update {
                            AuthState.LoggedIn.INSTANCE
                        }
                        // The state is already LoggedIn before this fetch, so observers see the
                        // login even if the token request fails.
                        sessionState.firebaseUser.fetchSignInProvider()
                        tracker.setUserId(sessionState.firebaseUser.uid)
                    }
                    SessionState.Guest -> {
                        sessionStore.clear()
                        _state.update {
                            AuthState.LoggedOut.INSTANCE
                        }
                    }
                }
            }
        }
    }

    private suspend fun FirebaseUser.fetchSignInProvider() {
        try {
            getIdToken(false).await().also { tokenResult ->
                if (tokenResult.signInProvider != null) {
                    tracker.track(LoginEvent(tokenResult.signInProvider!!))
                } else {
                    logger.recordException(RuntimeException("SignInProvider is null"))
                }
                // The token is saved when present; a null token is only logged.
                tokenResult.token?.let(sessionStore::saveToken) ?: run {
                    logger.recordException(RuntimeException("Failed to get User IdToken from firebase"))
                }
            }
        } catch (e: Exception) {
            // Any exception from the token request or the calls above is wrapped and logged, so
            // session collection keeps running.
            logger.recordException(RuntimeException("Failed to get signInProvider", e))
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val event = ScreenViewEvent(destination.route.orEmpty())
        tracker.track(event)
    }
}
