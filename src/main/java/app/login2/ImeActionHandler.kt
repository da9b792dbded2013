/*
 * Keyboard action that moves focus to the next field below, ignoring the action scope it receives.
 */
package app.login2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class ImeActionHandler(private val actions: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        actions.moveFocus(FocusDirection.Down)
    }
}
