// Stand-in for Jetpack Compose UI vector graphics (androidx.compose.ui.graphics.vector.ImageVector
// and its Builder) under the invented name vector.ImageVector that the decompiled Java icon
// builders use: an ImageVector (the real-named stand-in's), built by [Builder] (also named
// [ImageVectorBuilder] by some callers) from the callers' paths.
package vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.unit.Dp
import graphics.SolidColor

class ImageVector(
    name: String,
    defaultWidth: Dp,
    defaultHeight: Dp,
    viewportWidth: Float,
    viewportHeight: Float,
    paths: List<VectorPath>,
    tintColor: Color,
    autoMirror: Boolean,
) : androidx.compose.ui.graphics.vector.ImageVector(
    name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, paths, tintColor, autoMirror,
) {

    /**
     * ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
     * tintColor, tintBlendMode, autoMirror); [mask] marks the parameters left at their defaults.
     */
    open class Builder(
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

        fun build(): ImageVector {
            check(!built) { "ImageVector.Builder is single use" }
            built = true
            return ImageVector(name, Dp(defaultWidth), Dp(defaultHeight), viewportWidth, viewportHeight, ArrayList(paths), tintColor, autoMirror)
        }

        companion object {
            /**
             * addPath (as the icons' materialPath / path builders call it): [pathData] with [fill],
             * [stroke], strokeLineWidth, strokeLineCap, strokeLineJoin and strokeLineMiter.
             */
            @JvmStatic
            fun addPath(
                builder: Builder,
                pathData: List<*>,
                fill: SolidColor?,
                stroke: SolidColor?,
                strokeLineWidth: Float,
                strokeLineCap: Int,
                strokeLineJoin: Int,
                strokeLineMiter: Float,
            ) {
                check(!builder.built) { "ImageVector.Builder is single use" }
                builder.paths.add(
                    VectorPath(
                        "", pathData.map { PathBuilder2.real(it) }, PathFillType.NonZero, fill?.brush, 1.0f,
                        stroke?.brush, 1.0f, strokeLineWidth, StrokeCap(strokeLineCap), StrokeJoin(strokeLineJoin),
                        strokeLineMiter,
                    )
                )
            }

            /** The same addPath, as some callers name it. */
            @JvmStatic
            fun a(
                builder: Builder, pathData: List<*>, fill: SolidColor?, stroke: SolidColor?, strokeLineWidth: Float,
                strokeLineCap: Int, strokeLineJoin: Int, strokeLineMiter: Float,
            ) = addPath(builder, pathData, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter)
        }
    }

    /** The same Builder, as some callers name it. */
    class ImageVectorBuilder(
        name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
        tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
    ) : Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)
}
