// Stand-in for Jetpack Compose UI's FocusManager under the obfuscated name q0.k_2 that the
// decompiled callers use; the real-named androidx.compose.ui.focus.FocusManager is one, and these
// members run its real ones.
package q0

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

interface k_2 {
    /** moveFocus(FocusDirection(direction)) */
    fun k(direction: Int): Boolean = (this as FocusManager).moveFocus(FocusDirection(direction))

    /** clearFocus(force) */
    fun p(force: Boolean) = (this as FocusManager).clearFocus(force)
}
