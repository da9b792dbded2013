// Stand-in for Coil Compose's rememberAsyncImagePainter under the invented name
// imageloading.ImageModelFactory that decompiled callers use: `create` runs u3.o_2, the stand-in
// that runs the real-named rememberAsyncImagePainter.
package imageloading

import androidx.compose.runtime.Composer
import coil.compose.AsyncImagePainter

object ImageModelFactory {
    @JvmStatic
    fun create(model: Any?, composer: Composer): AsyncImagePainter = u3.o_2.a(model, composer)
}
