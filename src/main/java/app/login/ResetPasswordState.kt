package app.login

/**
 * Only Sent hides the form. Loading disables submit, and Error shows its message.
 */
sealed class ResetPasswordState {
    data object InitState : ResetPasswordState()
    data object Sent : ResetPasswordState()
    data object Loading : ResetPasswordState()
    data class Error(val message: String) : ResetPasswordState()
}
