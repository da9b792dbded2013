// Stand-in for Jetpack Compose Foundation's RoundedCornerShape(size: Dp) under the invented name
// shapes.CornerShapes that decompiled callers use, the size in dp.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmStatic
    fun rounded(size: Float): Shape = RoundedCornerShape(size.dp)
}
