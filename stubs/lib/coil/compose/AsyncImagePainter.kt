// Stand-in for Coil's Compose integration (coil.compose): image painters and AsyncImage. Nothing is
// fetched or decoded; a painter keeps the model it was asked to load, and an image shows as the
// ui stand-in's "Image" node with its content description. See stubs/README.md.
package coil.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Stable
class AsyncImagePainter internal constructor(val model: Any?) : Painter() {
    override val intrinsicSize: Size get() = Size.Unspecified
    override fun DrawScope.onDraw() {}
    override fun toString() = "AsyncImagePainter($model)"
}

@Composable
fun rememberAsyncImagePainter(
    model: Any?,
    contentScale: ContentScale = ContentScale.Fit,
): AsyncImagePainter = remember(model) { AsyncImagePainter(model) }

@Deprecated("ImagePainter has been renamed to AsyncImagePainter.", ReplaceWith("rememberAsyncImagePainter(data)"))
@Composable
fun rememberImagePainter(data: Any?): AsyncImagePainter = rememberAsyncImagePainter(data)

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    Image(rememberAsyncImagePainter(model, contentScale), contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
}
