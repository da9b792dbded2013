// Stand-in for Jetpack Compose Material 3's dynamicTonalPalette (DynamicTonalPaletteKt) under the
// obfuscated name V.R2_2 that the decompiled callers use (API 31-33): the palette from the
// system's accent and neutral colour resources. A tone the system gives no resource for is mixed
// channel by channel from the two system tones around it.
package V

import android.content.Context
import androidx.compose.ui.graphics.Color

object R2_2 {
    @JvmStatic
    fun a(context: Context): G6_2 {
        val neutral = tones(context, "system_neutral1_")
        val variant = tones(context, "system_neutral2_")
        val primary = tones(context, "system_accent1_")
        val secondary = tones(context, "system_accent2_")
        val tertiary = tones(context, "system_accent3_")
        return G6_2(
            neutral(100), neutral(98), neutral(96), neutral(95), neutral(94), neutral(92), neutral(90), neutral(87),
            variant(80), variant(60), variant(50), variant(30),
            neutral(24), neutral(22), neutral(20), neutral(17), neutral(12), neutral(10), neutral(6), neutral(4), neutral(0),
            primary(100), primary(90), primary(80), primary(40), primary(30), primary(20), primary(10),
            secondary(100), secondary(90), secondary(80), secondary(40), secondary(30), secondary(20), secondary(10),
            tertiary(100), tertiary(90), tertiary(80), tertiary(40), tertiary(30), tertiary(20), tertiary(10),
        )
    }

    // The system gives tones 100, 99, 95, 90, 80, ..., 10, 0 as <prefix>0, 10, 50, 100, 200, ..., 900, 1000.
    private val systemTones = intArrayOf(100, 99, 95, 90, 80, 70, 60, 50, 40, 30, 20, 10, 0)
    private val suffixes = intArrayOf(0, 10, 50, 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000)

    private fun tones(context: Context, prefix: String): (Int) -> Long {
        val argb = IntArray(systemTones.size) { i ->
            val id = context.resources.getIdentifier(prefix + suffixes[i], "color", "android")
            context.resources.getColor(id, context.theme)
        }
        return { tone ->
            val i = systemTones.indexOfFirst { it <= tone }
            val color = if (systemTones[i] == tone) argb[i] else {
                val hi = systemTones[i - 1]
                val lo = systemTones[i]
                mix(argb[i - 1], argb[i], (hi - tone).toFloat() / (hi - lo))
            }
            Color(color).value.toLong()
        }
    }

    private fun mix(from: Int, to: Int, t: Float): Int {
        fun channel(shift: Int) =
            (((from shr shift) and 0xFF) + (((to shr shift) and 0xFF) - ((from shr shift) and 0xFF)) * t).toInt()
        return (0xFF shl 24) or (channel(16) shl 16) or (channel(8) shl 8) or channel(0)
    }
}
