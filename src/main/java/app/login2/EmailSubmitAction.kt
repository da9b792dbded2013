/*
 * Keyboard action that clears focus, marks the form submitted and forwards the current text when
 * submission is allowed.
 */
package app.login2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class EmailSubmitAction(
    private val controller: FocusManager,
    private val enabled: Boolean,
    private val busy: Boolean,
    private val onSubmit: (String) -> Unit,
    private val submitted: MutableState<Boolean>,
    private val isValid: MutableState<Boolean>,
    private val text: MutableState<String>
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        controller.clearFocus(false)
        submitted.value = true
        // enabled and busy are snapshots taken at construction, while isValid and text are read at
        // key press.
        if (enabled && isValid.value && !busy) onSubmit(text.value)
    }
}
