// Stand-in for Jetpack Compose UI graphics (androidx.compose.ui.graphics.Color, boxed) under the
// obfuscated name s0.l0_2 that the decompiled callers use: a colour as the packed Long of the
// real-named Color, with the companion colours and helpers those callers read.
package s0

import androidx.compose.ui.graphics.Color

class l0_2(@JvmField val a: Long) {
    val color: Color get() = Color(a.toULong())

    override fun equals(other: Any?) = other is l0_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = color.toString()

    companion object {
        /** Color.Black */
        @JvmField val b: Long = Color.Black.value.toLong()

        /** Color.Transparent */
        @JvmField val g: Long = Color.Transparent.value.toLong()

        /** Color.Gray, as Kotlin callers read it */
        val d: Color get() = Color.Gray

        /** Color.copy(alpha = [alpha]) */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** [foreground].compositeOver([background]) */
        @JvmStatic
        fun b(foreground: Long, background: Long): Long {
            val fg = Color(foreground.toULong())
            val bg = Color(background.toULong())
            val a = fg.alpha + bg.alpha * (1f - fg.alpha)
            if (a == 0f) return Color.Transparent.value.toLong()
            fun mix(f: Float, b: Float) = (f * fg.alpha + b * bg.alpha * (1f - fg.alpha)) / a
            return Color(mix(fg.red, bg.red), mix(fg.green, bg.green), mix(fg.blue, bg.blue), a).value.toLong()
        }

        /** Color.copy(alpha = 0.38f), the disabled content alpha */
        @JvmStatic
        fun d(color: Long): Long = b(0.38f, color)
    }
}
