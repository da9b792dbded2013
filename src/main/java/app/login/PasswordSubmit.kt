/*
 * Turns a one-argument password callback into a two-argument login call, reading the email from
 * state at call time.
 */
package app.login

import androidx.compose.runtime.MutableState

class PasswordSubmit(
    private val onLogin: (String, String) -> Unit,
    private val emailState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(p1: String) {
        val email = emailState.value
        onLogin(email, p1)
    }
}
