// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3.IconKt) under the obfuscated
// name V.m3_2 that the decompiled callers use; it runs the real-named Icon.
package V

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import compose.obf.call
import compose.obf.color
import compose.obf.isDefault

object m3_2 {
    /** Icon(imageVector, contentDescription, modifier, tint); bit i of [default] marks parameter i as left out. */
    @JvmStatic
    fun b(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = call(composer) {
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = if (default.isDefault(2)) Modifier else modifier!!,
            tint = if (default.isDefault(3)) LocalContentColor.current else color(tint),
        )
    }
}
