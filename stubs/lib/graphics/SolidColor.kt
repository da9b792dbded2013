// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics.SolidColor) under the
// invented name graphics.SolidColor that the decompiled Java icon builders use: a solid brush of a
// packed colour.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidColor(@JvmField val value: Long) {
    /** The real-named brush. */
    val brush: SolidColor get() = SolidColor(Color(value.toULong()))
}
