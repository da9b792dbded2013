// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics.RectangleShapeKt) under
// the obfuscated name s0.y1_2 that the decompiled callers use.
package s0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object y1_2 {
    /** RectangleShape */
    @JvmField val a: Shape = RectangleShape
}
