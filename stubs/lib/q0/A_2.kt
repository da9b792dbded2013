// Stand-in for Jetpack Compose UI's FocusRequester under the obfuscated name q0.A_2 that the
// decompiled callers use; the real-named androidx.compose.ui.focus.FocusRequester is one.
package q0

import androidx.compose.ui.focus.FocusRequester

interface A_2 {
    /** requestFocus() */
    fun b() = (this as FocusRequester).requestFocus()
}
