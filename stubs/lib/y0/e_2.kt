// Stand-in for Jetpack Compose UI vector graphics (androidx.compose.ui.graphics.vector.PathBuilder)
// under the obfuscated name y0.e_2 that the decompiled callers use: it builds the real-named
// PathBuilder's nodes, which [a] holds.
package y0

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

class e_2 {
    private val builder = PathBuilder()

    /** PathBuilder.nodes */
    @JvmField val a: ArrayList<PathNode> = ArrayList(32)

    private fun add(b: PathBuilder.() -> PathBuilder) {
        builder.b()
        a.add(builder.nodes.last())
    }

    /** close() */
    fun a() = add { close() }
    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add { curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    /** horizontalLineTo(x) */
    fun d(x: Float) = add { horizontalLineTo(x) }
    /** horizontalLineToRelative(dx) */
    fun e(dx: Float) = add { horizontalLineToRelative(dx) }
    /** lineTo(x, y) */
    fun f(x: Float, y: Float) = add { lineTo(x, y) }
    /** lineToRelative(dx, dy) */
    fun g(dx: Float, dy: Float) = add { lineToRelative(dx, dy) }
    /** moveTo(x, y) */
    fun h(x: Float, y: Float) = add { moveTo(x, y) }
    /** verticalLineTo(y) */
    fun k(y: Float) = add { verticalLineTo(y) }
    /** verticalLineToRelative(dy) */
    fun l(dy: Float) = add { verticalLineToRelative(dy) }
}
