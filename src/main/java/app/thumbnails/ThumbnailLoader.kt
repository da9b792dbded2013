/*
 * Fetches a thumbnail through the legacy MediaStore thumbnail API on the IO dispatcher, mapping
 * the requested size onto one of that API's fixed thumbnail kinds.
 */
package app.thumbnails

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

class ThumbnailLoader {
    companion object {
        suspend fun loadThumbnail(
            context: Context,
            uri: Uri,
            size: Size
        ): Bitmap = coroutineScope {
            // The image id is read from the Uri's last path segment, e.g. ".../images/media/42"
            // gives 42; a missing or non-numeric segment throws before any IO starts.
            val imageId = uri.lastPathSegment!!.toLong()
            withContext(Dispatchers.IO) {
                val contentResolver: ContentResolver = context.contentResolver
                // Requests up to 96x96 in both dimensions use MICRO_KIND. Anything larger uses
                // MINI_KIND.
                val kind: Int = if (size.width <= 96 && size.height <= 96) {
                    MediaStore.Images.Thumbnails.MICRO_KIND
                } else {
                    // Oversized requests only log a warning and still get MINI_KIND: 500x200 logs
                    // and returns MINI_KIND, while 96x120 returns MINI_KIND without a warning.
                    if (size.width > 320 || size.height > 320) {
                        Timber.w("Size $size is too large for a thumbnail")
                    }
                    MediaStore.Images.Thumbnails.MINI_KIND
                }
                // The null options use default decoding, and the resulting bitmap becomes the
                // value of both withContext and coroutineScope.
                MediaStore.Images.Thumbnails.getThumbnail(contentResolver, imageId, kind, null)
            }
        }
    }
}
