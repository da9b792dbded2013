// Stand-in for Jetpack Compose UI vector graphics (androidx.compose.ui.graphics.vector.PathNode)
// under the obfuscated name y0.g_2 that the decompiled callers use: each node wraps the
// real-named PathNode that it stands for.
package y0

import androidx.compose.ui.graphics.vector.PathNode

abstract class g_2 {
    /** The real-named node. */
    abstract val node: PathNode

    /** PathNode.Close; [c] is its instance. */
    class b_2 private constructor() : g_2() {
        override val node: PathNode get() = PathNode.Close

        companion object {
            @JvmField val c = b_2()
        }
    }

    /** PathNode.HorizontalTo */
    class d_2(@JvmField val c: Float) : g_2() {
        override val node: PathNode get() = PathNode.HorizontalTo(c)
    }

    /** PathNode.LineTo */
    class e_2(@JvmField val c: Float, @JvmField val d: Float) : g_2() {
        override val node: PathNode get() = PathNode.LineTo(c, d)
    }

    /** PathNode.MoveTo */
    class f_2(@JvmField val c: Float, @JvmField val d: Float) : g_2() {
        override val node: PathNode get() = PathNode.MoveTo(c, d)
    }

    /** PathNode.RelativeLineTo */
    class m_2(@JvmField val c: Float, @JvmField val d: Float) : g_2() {
        override val node: PathNode get() = PathNode.RelativeLineTo(c, d)
    }

    companion object {
        /** The real-named node of [node], which is a g_2 or a PathNode. */
        @JvmStatic
        fun real(node: Any?): PathNode = (node as? g_2)?.node ?: node as PathNode
    }
}
