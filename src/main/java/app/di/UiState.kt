package app.di

/**
 * What MainActivity shows: Initial and Guest (nobody signed in) the login graph, LoggedIn the app.
 */
sealed class UiState {
	object Initial : UiState()
	object Guest : UiState()
	object LoggedIn : UiState()
}
