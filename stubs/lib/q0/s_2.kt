// Stand-in for Jetpack Compose UI's FocusProperties under the obfuscated name q0.s_2 that the
// decompiled focusProperties blocks take; the real-named androidx.compose.ui.focus.FocusProperties is one.
package q0

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

interface s_2 {
    /** next = requester */
    fun e(requester: FocusRequester) {
        (this as FocusProperties).next = requester
    }

    fun e(requester: A_2) = e(requester as FocusRequester)
}
