/*
 * Same behaviour as the other IME handler: when the keyboard action fires, it moves focus down to
 * the next focusable element.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class ImeActionClearFocusSecond(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
