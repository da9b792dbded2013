/*
 * Loads a thumbnail for a content Uri at a requested size and returns it as a Compose ImageBitmap,
 * choosing the loading path by Android version.
 */
package app.thumbnails

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.util.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.logging.ErrorLogger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadThumbnailBitmap(
    logger: ErrorLogger,
    context: Context,
    uri: Uri,
    size: Size,
): ImageBitmap {
    // Before Android Q (API 29), ContentResolver.loadThumbnail does not exist, so the legacy
    // MediaStore path in ThumbnailLoader is used instead; failures on that path are not logged
    // here.
    val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        ThumbnailLoader.loadThumbnail(context, uri, size)
    } else {
        suspendCancellableCoroutine { continuation ->
            val cancellationSignal = CancellationSignal()
            // Coroutine cancellation is routed to a handler built around the same signal that the
            // platform load receives.
            continuation.invokeOnCancellation(CancelOnFailure(cancellationSignal))
            try {
                continuation.resume(
                    context.contentResolver.loadThumbnail(uri, size, cancellationSignal)
                )
            } catch (e: Exception) {
                // The failure is logged with the Uri path and then rethrown to the caller through
                // the continuation.
                logger.logError("Could not get thumbnail of ${uri.path}", e)
                continuation.resumeWithException(e)
            }
        }
    }
    return bitmap.asImageBitmap()
}
