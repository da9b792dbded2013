// Stand-in for Jetpack Compose Foundation's ImageKt (Image with a Painter) under the obfuscated
// name app.layout.Z_2 that the decompiled callers use; it runs the real-named stand-in's Image.
package app.layout

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import compose.obf.call
import compose.obf.isDefault

@Suppress("UNUSED_PARAMETER")
object Z_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    @JvmStatic
    fun a(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        Image(
            painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
            contentScale ?: ContentScale.Fit, if (default.isDefault(5)) 1.0f else alpha, colorFilter,
        )
    }
}
