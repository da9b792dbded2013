// Stand-in for Jetpack Compose UI's DrawScope drawing calls (drawLine with its left-out
// parameters) under the obfuscated name u0.f_2; it runs the real-named DrawScope.drawLine.
package u0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import compose.obf.color

object f_2 {
    /** drawLine(color, start, end, strokeWidth, cap); start and end are packed Offsets (r0.f_2). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(scope: g_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        (scope as DrawScope).drawLine(color(color), r0.f_2.unpack(start), r0.f_2.unpack(end), strokeWidth, StrokeCap(cap))
    }
}
