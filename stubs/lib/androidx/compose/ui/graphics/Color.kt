// Stand-in for Jetpack Compose UI (androidx.compose.ui.graphics): colours, brushes and shapes,
// kept as values; nothing is drawn. See stubs/README.md.
package androidx.compose.ui.graphics

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset

/** An sRGB colour, held as its 32-bit ARGB value. */
@Immutable
@JvmInline
value class Color(val value: ULong) {
    /**
     * Channels come from the low 32 bits of value; Compose keeps an sRGB colour's ARGB in the high
     * 32 bits, so raw values differ.
     */
    val alpha: Float get() = ((value.toLong() ushr 24) and 0xFF) / 255f
    val red: Float get() = ((value.toLong() ushr 16) and 0xFF) / 255f
    val green: Float get() = ((value.toLong() ushr 8) and 0xFF) / 255f
    val blue: Float get() = (value.toLong() and 0xFF) / 255f

    @Stable
    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    /**
     * Prints ARGB hex such as Color(#FF444444), unlike Compose, which prints the channels and the
     * colour space.
     */
    override fun toString() = "Color(#%08X)".format(value.toLong() and 0xFFFFFFFFL)

    companion object {
        @Stable val Black = Color(0xFF000000)
        @Stable val DarkGray = Color(0xFF444444)
        @Stable val Gray = Color(0xFF888888)
        @Stable val LightGray = Color(0xFFCCCCCC)
        @Stable val White = Color(0xFFFFFFFF)
        @Stable val Red = Color(0xFFFF0000)
        @Stable val Green = Color(0xFF00FF00)
        @Stable val Blue = Color(0xFF0000FF)
        @Stable val Yellow = Color(0xFFFFFF00)
        @Stable val Cyan = Color(0xFF00FFFF)
        @Stable val Magenta = Color(0xFFFF00FF)
        @Stable val Transparent = Color(0x00000000)
        // Equal to Transparent in this stub; in Compose, Unspecified has its own colour space and
        // differs from it.
        @Stable val Unspecified = Color(0x00000000)

        /** DarkGray, as the decompiled Kotlin callers name it */
        val c: Color get() = DarkGray
    }
}

@Stable
fun Color(color: Long): Color = Color((color and 0xFFFFFFFFL).toULong())

@Stable
fun Color(color: Int): Color = Color(color.toLong() and 0xFFFFFFFFL)

@Stable
fun Color(red: Int, green: Int, blue: Int, alpha: Int = 0xFF): Color =
    Color(((alpha and 0xFF).toLong() shl 24) or ((red and 0xFF).toLong() shl 16) or ((green and 0xFF).toLong() shl 8) or (blue and 0xFF).toLong())

@Stable
fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color =
    Color(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255), Math.round(alpha * 255))

@Stable
fun Color.toArgb(): Int = (value.toLong() and 0xFFFFFFFFL).toInt()

@Immutable
sealed class Brush {
    companion object {
        /**
         * tileMode is ignored here, while Compose gives it to the gradient.
         */
        @Stable
        fun linearGradient(
            colors: List<Color>,
            start: Offset = Offset.Zero,
            end: Offset = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY),
            tileMode: TileMode = TileMode.Clamp,
        ): Brush = LinearGradient(colors, start, end)

        @Stable
        fun verticalGradient(colors: List<Color>): Brush =
            LinearGradient(colors, Offset.Zero, Offset(0f, Float.POSITIVE_INFINITY))

        @Stable
        fun horizontalGradient(colors: List<Color>): Brush =
            LinearGradient(colors, Offset.Zero, Offset(Float.POSITIVE_INFINITY, 0f))
    }
}

@Immutable
data class SolidColor(val value: Color) : Brush()

@Immutable
data class LinearGradient(val colors: List<Color>, val start: Offset, val end: Offset) : Brush()

enum class TileMode { Clamp, Repeated, Mirror, Decal }

@JvmInline
value class StrokeCap(val value: Int) {
    companion object {
        val Butt = StrokeCap(0)
        val Round = StrokeCap(1)
        val Square = StrokeCap(2)
    }
}

@JvmInline
value class StrokeJoin(val value: Int) {
    companion object {
        val Miter = StrokeJoin(0)
        val Round = StrokeJoin(1)
        val Bevel = StrokeJoin(2)
    }
}

@JvmInline
value class PathFillType(val value: Int) {
    companion object {
        val NonZero = PathFillType(0)
        val EvenOdd = PathFillType(1)
    }
}

@JvmInline
value class BlendMode(val value: Int) {
    companion object {
        val SrcIn = BlendMode(5)
        val SrcOver = BlendMode(3)
    }
}

/** A shape of a component's outline. */
@Stable
interface Shape

/** The plain rectangle. */
object RectangleShape : Shape {
    override fun toString() = "RectangleShape"
}
