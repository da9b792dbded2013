package app.di

/**
 * What MainActivity shows: Initial (signed out) the login graph, Guest and LoggedIn the app.
 */
sealed class UiState {
	object Initial : UiState()
	object Guest : UiState()
	object LoggedIn : UiState()
}
