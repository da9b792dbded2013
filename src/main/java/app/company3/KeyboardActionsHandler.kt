/*
 * Handles the keyboard action by clearing focus and then submitting the name held in the text
 * state.
 */
package app.company3

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

internal class KeyboardActionsHandler(
    private val nameState: MutableState<String>,
    private val onSubmit: (String) -> Unit,
    private val controller: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // Not forced, so a component that has captured focus keeps it.
        controller.clearFocus(false)
        onSubmit(nameState.value)
    }
}
