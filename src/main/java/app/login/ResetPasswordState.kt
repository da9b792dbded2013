/*
 * The reset screen's states. Only ErrorState carries data, a message that the form displays.
 */
package app.login

sealed class ResetPasswordState {
    data object InitState : ResetPasswordState()
    data object SentState : ResetPasswordState()
    data object LoadingState : ResetPasswordState()
    data class ErrorState(val message: String) : ResetPasswordState()
}
