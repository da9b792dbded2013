// Stand-in for Jetpack Compose UI resources (androidx.compose.ui.res.PainterResources_androidKt:
// painterResource) under the invented name resources.PainterResources that the decompiled Java
// callers use; it runs the real-named painterResource with the caller's composer.
package resources

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object PainterResources {
    /** painterResource(id) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun painterResource(composer: Composer, id: Int): Painter =
        (painter as Function3<Int, Composer, Int, Painter>).invoke(id, composer, 0)
}

private val painter: @Composable (Int) -> Painter = { painterResource(it) }
