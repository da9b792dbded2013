// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics.ColorKt) under the
// obfuscated name s0.n0_2 that the decompiled callers use; each member delegates to the
// real-named stand-in. Colours are handed about as the packed Long of the real Color.
package s0

import androidx.compose.ui.graphics.Color

object n0_2 {
    /** Color(color: Int) */
    @JvmStatic
    fun b(color: Int): Long = Color(color).value.toLong()

    /** Color(color: Long) */
    @JvmStatic
    fun c(color: Long): Long = Color(color).value.toLong()

    /** Color(red, green, blue, alpha = 1f, colorSpace = Srgb); [mask] marks the left-out alpha and colour space. */
    @JvmStatic
    fun d(red: Float, green: Float, blue: Float, colorSpace: Any?, mask: Int): Long =
        Color(red, green, blue).value.toLong()

    /** Color.luminance(): the relative luminance of the sRGB colour (the stand-in has no colour spaces). */
    @JvmStatic
    fun i(color: Long): Float {
        val c = Color(color.toULong())
        fun linear(v: Float): Double = if (v <= 0.04045f) v / 12.92 else Math.pow((v + 0.055) / 1.055, 2.4)
        return (0.2126 * linear(c.red) + 0.7152 * linear(c.green) + 0.0722 * linear(c.blue)).toFloat()
    }
}
