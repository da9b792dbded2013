/*
 * Exposes the main screen's session-driven UI state and a pending deeplink to observers as
 * StateFlows. On creation it starts three coroutines in viewModelScope. One maps each session
 * state from UserProfileRepository into a MainState. One fetches and activates remote config and
 * logs a failure. One reads the first toggle value and sets the pending deeplink when that value
 * is not the home screen.
 */
package app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.StringResources
import app.debug.DebugLog
import app.logging.ErrorLogger
import app.purchases.UserProfileRepository
import app.reporting.ErrorReporter
import app.tasks.awaitResult as await
import resource.ResourceState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel(
	private val userRepository: UserProfileRepository,
	private val toggles: StringResources,
	private val firebaseRemoteConfig: FirebaseRemoteConfig,
	logger: ErrorReporter,
) : ViewModel() {

	@JvmField val logger: ErrorLogger = logger

	private val _sessionState = MutableStateFlow(MainState())
	val sessionState: StateFlow<MainState> = _sessionState

	private val _pendingDeeplink = MutableStateFlow<String?>(value = null)
	/**
	 * projectName is a read-only view of the pending deeplink flow, and it stays null until
	 * setPendingDeeplink runs.
	 */
	val projectName: StateFlow<String?> = _pendingDeeplink

	init {
		viewModelScope.launch {
			userRepository.sessionStates().collect { userState ->
				updateSessionState(event = SessionEvent.SessionStateUpdated(userState))
			}
		}

		viewModelScope.launch {
			val result = firebaseRemoteConfig.fetchAndActivate()
				.await { task ->
					ResourceState.checkFinished { offset ->
						task.result as Boolean
					}
				}
			// Only a success or an error outcome is expected here, and any other state throws.
			when (val state = result.state) {
				is ResourceState.Success -> DebugLog.d("remote config fetched")
				is ResourceState.Failure.Error ->
					logger.log("failed to fetch remote config", cause = state.cause)
				else -> throw IllegalStateException("this should not happen: $state")
			}
		}

		viewModelScope.launch {
			val path = toggles.toggle().first()

			// Only a non-home target leads to the photo reel.
			if (path == Screen.HOME) {
				DebugLog.d("ignoring deeplink $path")
			} else {
				DebugLog.d("pushing deeplink $path")
				setPendingDeeplink(arg = "zalreLor")
			}
		}
	}

	fun setPendingDeeplink(arg: String) {
		_pendingDeeplink.update { arg }
	}

	/**
	 * Each update replaces the state outright and ignores the previous value: signed out maps to
	 * Initial, guest maps to Guest, and logged in maps to LoggedIn.
	 */
	private fun updateSessionState(event: SessionEvent) {
		_sessionState.update { prevState ->
			when (event) {
				is SessionEvent.SessionStateUpdated -> when (event.sessionStateState) {
					SessionState.SignedOut -> MainState(mainViewState = UiState.Initial)
					SessionState.Guest -> MainState(mainViewState = UiState.Guest)
					is SessionState.LoggedIn -> MainState(mainViewState = UiState.LoggedIn)
				}
			}
		}
	}
}
