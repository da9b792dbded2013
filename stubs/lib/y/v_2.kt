// Stand-in for Jetpack Compose Foundation's CanvasKt under the obfuscated name y.v_2 that the
// decompiled callers use; it runs the real-named Canvas.
package y

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import compose.obf.call

object v_2 {
    /** Canvas(modifier, onDraw) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) = call(composer) {
        Canvas(modifier, onDraw as DrawScope.() -> Unit)
    }
}
