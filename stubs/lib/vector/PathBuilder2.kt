// Stand-in for Jetpack Compose UI vector graphics (androidx.compose.ui.graphics.vector.PathNode)
// under the invented name vector.PathBuilder2 that the decompiled Java icon builders use: each
// node wraps the real-named PathNode that it stands for.
package vector

import androidx.compose.ui.graphics.vector.PathNode

abstract class PathBuilder2 {
    /** The real-named node. */
    abstract val node: PathNode

    /** PathNode.Close */
    object PathNodeClose : PathBuilder2() {
        override val node: PathNode get() = PathNode.Close
    }

    /** PathNode.MoveTo */
    class MoveTo(x: Float, y: Float) : PathBuilder2() {
        override val node: PathNode = PathNode.MoveTo(x, y)
    }

    /** PathNode.CurveTo */
    class CurveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathBuilder2() {
        override val node: PathNode = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)
    }

    /** PathNode.HorizontalTo */
    class HorizontalTo(x: Float) : PathBuilder2() {
        override val node: PathNode = PathNode.HorizontalTo(x)
    }

    /** PathNode.VerticalTo */
    class VerticalTo(y: Float) : PathBuilder2() {
        override val node: PathNode = PathNode.VerticalTo(y)
    }

    companion object {
        /** The real-named node of [node], which is a PathBuilder2 or a PathNode. */
        @JvmStatic
        fun real(node: Any?): PathNode = (node as? PathBuilder2)?.node ?: node as PathNode
    }
}
