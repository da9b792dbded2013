/*
 * Keyboard action callback that ignores the KeyboardActionScope it receives, so every invocation
 * makes the identical call on focusManager.
 */
package app.compose

import androidx.compose.foundation.text.KeyboardActionScope

class ImeActionSecond(
    private val focusManager: q0.k_2,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActions: KeyboardActionScope) {
        // moves focus using direction code 6
        focusManager.k(6)
    }
}
