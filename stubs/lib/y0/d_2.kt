// Stand-in for Jetpack Compose UI vector graphics (androidx.compose.ui.graphics.vector.ImageVector)
// under the obfuscated name y0.d_2 that the decompiled callers use: an ImageVector, built by
// [a_2] (ImageVector.Builder) from the callers' paths.
package y0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.unit.Dp
import s0.F1_2

class d_2(
    name: String,
    defaultWidth: Dp,
    defaultHeight: Dp,
    viewportWidth: Float,
    viewportHeight: Float,
    paths: List<VectorPath>,
    tintColor: Color,
    autoMirror: Boolean,
) : ImageVector(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, tintColor, autoMirror) {

    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
     * tintColor, tintBlendMode, autoMirror); [mask] marks the parameters left at their defaults.
     */
    class a_2(
        private val name: String,
        private val defaultWidth: Float,
        private val defaultHeight: Float,
        private val viewportWidth: Float,
        private val viewportHeight: Float,
        tintColor: Long,
        tintBlendMode: Int,
        private val autoMirror: Boolean,
        mask: Int,
    ) {
        private val tintColor: Color = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong())
        private val paths = ArrayList<VectorPath>()
        private var built = false

        /** build() */
        fun b(): d_2 {
            check(!built) { "ImageVector.Builder is single use" }
            built = true
            return d_2(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight, ArrayList(paths), tintColor, autoMirror)
        }

        companion object {
            /**
             * addPath (as the icons' materialPath / path builders call it): [pathData] with [fill],
             * [stroke], strokeLineWidth, strokeLineCap, strokeLineJoin and strokeLineMiter.
             */
            @JvmStatic
            fun a(
                builder: a_2,
                pathData: List<*>,
                fill: F1_2?,
                stroke: F1_2?,
                strokeLineWidth: Float,
                strokeLineCap: Int,
                strokeLineJoin: Int,
                strokeLineMiter: Float,
            ) {
                check(!builder.built) { "ImageVector.Builder is single use" }
                builder.paths.add(
                    VectorPath(
                        "", pathData.map { g_2.real(it) }, PathFillType.NonZero, fill?.brush, 1.0f, stroke?.brush, 1.0f,
                        strokeLineWidth, StrokeCap(strokeLineCap), StrokeJoin(strokeLineJoin), strokeLineMiter,
                    )
                )
            }
        }
    }
}
