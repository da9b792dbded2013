// Stand-in for Jetpack Compose UI's PointerInputChange under the obfuscated name E0.C_2 that the
// decompiled pointer handlers use; the real-named androidx.compose.ui.input.pointer.PointerInputChange is one.
package E0

import androidx.compose.ui.input.pointer.PointerInputChange

interface C_2 {
    /** consume() */
    fun a() = (this as PointerInputChange).consume()
}
