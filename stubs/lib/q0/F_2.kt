// Stand-in for Jetpack Compose UI's FocusState under the obfuscated name q0.F_2 that the
// decompiled onFocusChanged callbacks take; the real-named androidx.compose.ui.focus.FocusState is one.
package q0

import androidx.compose.ui.focus.FocusState

interface F_2 {
    /** isFocused */
    fun b(): Boolean = (this as FocusState).isFocused
}
