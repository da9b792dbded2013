// Stand-in for Jetpack Compose Foundation's LazyListScope under the obfuscated name E.D_2 that the
// decompiled LazyColumn contents take; the real-named androidx.compose.foundation.lazy.LazyListScope
// is one, and this member runs its real items().
package E

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import compose.obf.composable

interface D_2 {
    /** items(count, key, contentType, itemContent) */
    @Suppress("UNCHECKED_CAST")
    fun a(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
        (this as LazyListScope).items(
            count,
            key as ((Int) -> Any)?,
            contentType as (Int) -> Any?,
            composable<@Composable LazyItemScope.(Int) -> Unit>(itemContent)!!,
        )

    /** item(key, contentType, content) */
    fun b(key: Any?, contentType: Any?, content: Function3<*, *, *, *>) =
        (this as LazyListScope).item(key, contentType, composable<@Composable LazyItemScope.() -> Unit>(content)!!)
}
