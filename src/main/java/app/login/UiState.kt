package app.login

/**
 * The sign-up result shown over the form: Idle, or ErrorState once account creation failed
 * because the email is taken.
 */
sealed class UiState {
    data object Idle : UiState()
    data object ErrorState : UiState()
}
