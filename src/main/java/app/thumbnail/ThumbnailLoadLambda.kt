package app.thumbnail

import android.content.Context
import android.net.Uri
import android.util.Size
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import app.thumbnails.loadThumbnailBitmap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load that ThumbnailPreview remembers and runs: the thumbnail of [uri] at [size] as a painter.
 * A failure is logged by the loader and thrown on to the preview, which shows its fallback image.
 * The last argument is the continuation slot of ThumbnailPreview's call; the load starts none.
 */
class ThumbnailLoadLambda(
    private val viewModel: ThumbnailViewModel,
    private val context: Context,
    private val uri: Uri,
    private val size: Size,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Painter {
    override suspend fun invoke(scope: CoroutineScope): Painter =
        BitmapPainter(loadThumbnailBitmap(viewModel.loader, context, uri, size))
}
