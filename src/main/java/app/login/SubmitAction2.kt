/*
 * A keyboard action handler that ignores its scope and passes the state's current value to
 * onSubmit whenever the action fires.
 */
package app.login

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

class SubmitAction2(
    private val valueState: MutableState<String>,
    private val onSubmit: (String) -> Unit
) : (KeyboardActionScope) -> Unit {

    override fun invoke(p1: KeyboardActionScope) {
        val value = valueState.value
        onSubmit(value)
    }
}
