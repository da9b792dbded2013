// Stand-in for Jetpack Compose UI's DrawScope under the obfuscated name u0.g_2 that decompiled
// drawing code takes; the real-named androidx.compose.ui.graphics.drawscope.DrawScope is one.
package u0

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

interface g_2 {
    val layoutDirection: LayoutDirection

    /** size, as the packed Long that r0.k_2 reads */
    fun j(): Long = (this as DrawScope).size.let { r0.k_2.pack(it.width, it.height) }
}
