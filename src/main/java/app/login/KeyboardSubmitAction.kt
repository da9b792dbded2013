/*
 * Keyboard action object that passes the current text to an optional submit callback, and does
 * nothing when that callback is null.
 */
package app.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

class KeyboardSubmitAction(
    private val textState: MutableState<String>,
    private val onSubmit: ((String) -> Unit)?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onSubmit?.invoke(textState.value)
    }
}
