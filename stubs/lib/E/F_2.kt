// Stand-in for Jetpack Compose Foundation's LazyListState under the obfuscated name E.F_2 that the
// decompiled callers use; the real-named androidx.compose.foundation.lazy.LazyListState is one.
package E

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

interface F_2 {
    /** firstVisibleItemIndex */
    fun h(): Int = (this as LazyListState).firstVisibleItemIndex

    /** layoutInfo */
    fun j(): LazyListLayoutInfo = (this as LazyListState).layoutInfo

    /** firstVisibleItemScrollOffset */
    fun i(): Int = (this as LazyListState).firstVisibleItemScrollOffset
}
