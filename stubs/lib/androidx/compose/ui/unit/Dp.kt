// Stand-in for Jetpack Compose UI (androidx.compose.ui.unit): density-independent sizes and the
// other units. Kept as numbers only; nothing is laid out. See stubs/README.md.
package androidx.compose.ui.unit

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Size

@Immutable
@JvmInline
value class Dp(val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)
    operator fun minus(other: Dp) = Dp(value - other.value)
    operator fun unaryMinus() = Dp(-value)
    operator fun div(other: Float) = Dp(value / other)
    operator fun div(other: Int) = Dp(value / other)
    operator fun div(other: Dp): Float = value / other.value
    operator fun times(other: Float) = Dp(value * other)
    operator fun times(other: Int) = Dp(value * other)
    override fun compareTo(other: Dp) = value.compareTo(other.value)
    override fun toString() = if (value.isNaN()) "Dp.Unspecified" else "$value.dp"

    companion object {
        val Hairline = Dp(0f)
        val Infinity = Dp(Float.POSITIVE_INFINITY)
        val Unspecified = Dp(Float.NaN)
    }
}

@Stable
inline val Int.dp: Dp get() = Dp(this.toFloat())
@Stable
inline val Double.dp: Dp get() = Dp(this.toFloat())
@Stable
inline val Float.dp: Dp get() = Dp(this)

@Stable
operator fun Int.times(other: Dp) = Dp(this * other.value)
@Stable
operator fun Float.times(other: Dp) = Dp(this * other.value)

@Immutable
data class DpOffset(val x: Dp, val y: Dp)

@Immutable
data class DpSize(val width: Dp, val height: Dp)

enum class TextUnitType { Unspecified, Sp, Em }

@Immutable
data class TextUnit(val value: Float, val type: TextUnitType) {
    /**
     * Gives for example 16.0.Sp, with the enum name of the type, where Compose gives 16.0.sp.
     */
    override fun toString() = if (type == TextUnitType.Unspecified) "Unspecified" else "$value.$type"

    companion object {
        val Unspecified = TextUnit(Float.NaN, TextUnitType.Unspecified)
    }
}

@Stable
val Int.sp: TextUnit get() = TextUnit(this.toFloat(), TextUnitType.Sp)
@Stable
val Float.sp: TextUnit get() = TextUnit(this, TextUnitType.Sp)
@Stable
val Double.sp: TextUnit get() = TextUnit(this.toFloat(), TextUnitType.Sp)

@Immutable
data class IntOffset(val x: Int, val y: Int) {
    companion object {
        val Zero = IntOffset(0, 0)
    }
}

@Immutable
data class IntSize(val width: Int, val height: Int) {
    companion object {
        val Zero = IntSize(0, 0)
    }
}

fun IntSize.toSize(): Size = Size(width.toFloat(), height.toFloat())

enum class LayoutDirection { Ltr, Rtl }

/** The screen's density: dp and sp to pixels. */
@Stable
interface Density {
    val density: Float
    val fontScale: Float

    fun Dp.toPx(): Float = value * density
    fun Dp.roundToPx(): Int = Math.round(toPx())
    /**
     * Multiplies whatever the unit's type is, Em and Unspecified included, where Compose checks
     * that the type is Sp and throws otherwise.
     */
    fun TextUnit.toPx(): Float = value * density * fontScale
    fun Int.toDp(): Dp = Dp(this / density)
    fun Float.toDp(): Dp = Dp(this / density)
}

fun Density(density: Float, fontScale: Float = 1f): Density = object : Density {
    override val density = density
    override val fontScale = fontScale
}

/** Bounds on a size: minimum and maximum width and height in pixels. */
@Immutable
data class Constraints(
    val minWidth: Int = 0,
    val maxWidth: Int = Infinity,
    val minHeight: Int = 0,
    val maxHeight: Int = Infinity,
) {
    /**
     * The constructor checks nothing, so negative values or a minimum above its maximum are kept,
     * where Compose's Constraints rejects them.
     */
    val hasBoundedWidth get() = maxWidth != Infinity
    val hasBoundedHeight get() = maxHeight != Infinity

    companion object {
        const val Infinity = Int.MAX_VALUE
        fun fixed(width: Int, height: Int) = Constraints(width, width, height, height)
    }
}
