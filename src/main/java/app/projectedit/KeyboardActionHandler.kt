/*
 * Keyboard action callback that updates focus according to its IME action. Done clears focus
 * without forcing it, and Next moves focus forward.
 */
package app.projectedit

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction

class KeyboardActionHandler(
    private val imeAction: ImeAction,
    private val state: FocusManager,
    private val onDone: () -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {

        when {
            imeAction == ImeAction.Done -> {
                state.clearFocus(false)
            }

            imeAction == ImeAction.Next -> {
                state.moveFocus(FocusDirection.Next)
            }

        }

        // Runs after the focus change for every action, including actions matched by neither
        // branch.
        onDone()
    }
}
