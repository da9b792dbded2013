/*
 * Password-field callback that signs in with the password it receives, plus the email and
 * remember-me values current when it runs.
 */
package app.login

import androidx.compose.runtime.MutableState

class PasswordSubmitHandler(
    val viewModel: LoginViewModel,
    val email: MutableState<String>,
    val rememberMe: MutableState<Boolean>,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        val emailValue = email.value
        val rememberMeValue = rememberMe.value
        viewModel.signIn(emailValue, p1, rememberMeValue)
    }
}
