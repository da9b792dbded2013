// Stand-in for Jetpack Compose Foundation's LazyListItemInfo under the obfuscated name E.j_2 that
// the decompiled callers use; the real-named androidx.compose.foundation.lazy.LazyListItemInfo is one.
package E

import androidx.compose.foundation.lazy.LazyListItemInfo

interface j_2 {
    val index: Int
    val size: Int

    /** offset */
    fun a(): Int = (this as LazyListItemInfo).offset
}
