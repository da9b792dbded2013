// Stand-in for Jetpack Compose UI's Modifier.clip under the invented name clipping.ClipModifiers
// that decompiled callers use.
package clipping

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
