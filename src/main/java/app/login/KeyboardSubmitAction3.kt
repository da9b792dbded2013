/*
 * Keyboard action handler that passes the current email text to onDone only while enabled is true;
 * the scope argument is ignored.
 */
package app.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

class KeyboardSubmitAction3(
    private val onDone: (String) -> Unit,
    private val enabled: MutableState<Boolean>,
    private val email: MutableState<String>
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(p1: KeyboardActionScope) {
        if (enabled.value) {
            onDone.invoke(email.value)
        }
    }
}
