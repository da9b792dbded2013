// Stand-in for Jetpack Compose Material 3's SurfaceKt (Surface) under the invented name
// app.layout.overlay.OverlayCard that the decompiled Java callers use: `card` runs the real-named
// Surface with the caller's composer.
package app.layout.overlay

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import compose.obf.call
import compose.obf.color
import compose.obf.composable
import compose.obf.isDefault

object OverlayCard {
    /**
     * Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border,
     * content); bit i of [default] marks parameter i as left out (the colours are then the theme's).
     */
    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        val body = composable<@Composable () -> Unit>(content)!!
        val shapeGiven = shape ?: RectangleShape
        val tonal = Dp(if (default.isDefault(4)) 0f else tonalElevation)
        val shadow = Dp(if (default.isDefault(5)) 0f else shadowElevation)
        when {
            default.isDefault(2) || default.isDefault(3) ->
                Surface(modifier ?: Modifier, shapeGiven, tonalElevation = tonal, shadowElevation = shadow, border = border, content = body)
            else -> Surface(modifier ?: Modifier, shapeGiven, color(color), color(contentColor), tonal, shadow, border, body)
        }
    }
}
