// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics.SolidColor) under the
// obfuscated name s0.F1_2 that the decompiled callers use: a solid brush of a packed colour.
package s0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class F1_2(@JvmField val a: Long) {
    /** The real-named brush. */
    val brush: SolidColor get() = SolidColor(Color(a.toULong()))
}
