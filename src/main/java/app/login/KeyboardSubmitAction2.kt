/*
 * A keyboard action that submits the current email and password through onSubmit, then calls
 * p(false) on the state holder.
 */
package app.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import q0.k_2

class KeyboardSubmitAction2(
    val onSubmit: (String, String) -> Unit,
    val stateHolder: k_2,
    val email: MutableState<String>,
    val password: MutableState<String>,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        // Both values are read when the key is pressed, not when this action is built.
        val email = email.value
        val password = password.value
        onSubmit.invoke(email, password)
        stateHolder.p(false)
    }
}
