// Stand-in for Jetpack Compose Foundation's ImageKt (Image with a Painter) under the invented name
// app.layout.ImageComposable that decompiled callers use: `show` runs Z_2, the stand-in that runs
// the real-named Image.
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object ImageComposable {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); bit i of [default] marks parameter i as left out. */
    @JvmStatic
    fun show(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = Z_2.a(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
}
