// Stand-in for Jetpack Compose Material 3 (MaterialThemeKt) under the obfuscated name V.A3_2 that
// the decompiled callers use; it runs the real-named MaterialTheme.
package V

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import compose.obf.call
import compose.obf.composable

object A3_2 {
    /**
     * MaterialTheme(colorScheme, shapes, typography, content), the form without a $default mask:
     * its caller passes null for the parts it leaves to the current theme, and the colour scheme
     * as the I0_2 that every ColorScheme is.
     */
    @JvmStatic
    fun a(
        colorScheme: I0_2?,
        shapes: Shapes?,
        typography: Typography?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
    ) = call(composer) {
        MaterialTheme(
            colorScheme = colorScheme as ColorScheme? ?: MaterialTheme.colorScheme,
            shapes = shapes ?: MaterialTheme.shapes,
            typography = typography ?: MaterialTheme.typography,
            content = composable<@Composable () -> Unit>(content)!!,
        )
    }
}
