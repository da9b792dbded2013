/*
 * Keyboard action callback that ignores its action scope and moves focus one step down on each
 * press.
 */
package app.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class KeyboardDoneHandler(private val focusManager: FocusManager) :
    (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
