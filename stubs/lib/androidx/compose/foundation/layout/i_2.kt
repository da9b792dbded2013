// Stand-in for Jetpack Compose Foundation layout (SizeKt) under the obfuscated name
// androidx.compose.foundation.layout.i_2 that the decompiled callers use; sizes come as the Dp's
// float value. Each member runs the real-named modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object i_2 {
    /** fillMaxSize(fraction) */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** fillMaxWidth(fraction) */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height(height) */
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** size(size) */
    @JvmStatic fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** size(width, height) */
    @JvmStatic fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
}
