// Stand-in for Jetpack Compose UI's Offset packed into a Long (x's float bits high, y's low)
// under the obfuscated name r0.f_2 that decompiled drawing code builds.
package r0

import androidx.compose.ui.geometry.Offset

object f_2 {
    /** Offset(x, y) packed */
    @JvmStatic
    fun a(x: Float, y: Float): Long = k_2.pack(x, y)

    /** the Offset a packed Long holds */
    @JvmStatic
    fun unpack(packed: Long): Offset = Offset(k_2.d(packed), k_2.b(packed))
}
