// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics.Color, boxed, with its
// companion's Color.Black) under the invented name graphics.ColorValues that the decompiled Java
// callers use: a colour as the packed Long of the real-named Color.
package graphics

import androidx.compose.ui.graphics.Color

class ColorValues(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    override fun equals(other: Any?) = other is ColorValues && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = color.toString()

    companion object {
        /** Color.Black, as the material icons fill their paths with it. */
        @JvmField val black: Long = Color.Black.value.toLong()
        /** The same Color.Black, under the callers' other names. */
        @JvmField val iconFill: Long = black
        @JvmField val DEFAULT_COLOR: Long = black
        @JvmField val defaultFill: Long = black
    }
}
