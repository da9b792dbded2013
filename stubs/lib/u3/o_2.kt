// Stand-in for Coil Compose (coil.compose.SingletonAsyncImagePainterKt) under the obfuscated name
// u3.o_2 that the decompiled callers use; it runs the real-named rememberAsyncImagePainter.
package u3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

object o_2 {
    /** rememberAsyncImagePainter(model), remembered in the caller's [composer]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(model: Any?, composer: Composer): AsyncImagePainter =
        (painter as Function3<Any?, Composer, Int, AsyncImagePainter>).invoke(model, composer, 0)
}

private val painter: @Composable (Any?) -> AsyncImagePainter = { rememberAsyncImagePainter(it) }
