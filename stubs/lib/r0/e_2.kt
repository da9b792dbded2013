// Stand-in for Jetpack Compose UI's boxed Offset under the obfuscated name r0.e_2 that decompiled
// pointer handlers unbox: a holds the packed value (x's float bits high, y's low, as r0.f_2 packs).
package r0

import androidx.compose.ui.geometry.Offset

class e_2(@JvmField val a: Long) {
    constructor(offset: Offset) : this(f_2.a(offset.x, offset.y))

    companion object {
        /** y of a packed Offset */
        @JvmStatic
        fun e(packed: Long): Float = k_2.b(packed)
    }
}
