// Stand-in for Jetpack Compose UI's ClipKt under the obfuscated name p0.h_2 that the decompiled
// callers use; it runs the real-named Modifier.clip.
package p0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object h_2 {
    /** modifier.clip(shape) */
    @JvmStatic
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
