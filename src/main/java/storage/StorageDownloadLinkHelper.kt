package storage

import android.net.Uri

/**
 * Turns the storage link kept on an image ("gs://bucket/path/to/file") into the HTTPS download URL
 * of that file. Links that are already HTTP(S) URLs are returned unchanged.
 */
class StorageDownloadLinkHelper {

    fun toDownloadUrl(downloadLink: String): String {
        val uri = Uri.parse(downloadLink)
        if (!"gs".equals(uri.scheme, ignoreCase = true)) {
            return downloadLink
        }
        val bucket = uri.authority.orEmpty()
        val path = uri.path.orEmpty().trimStart('/')
        return "https://firebasestorage.googleapis.com/v0/b/$bucket/o/${Uri.encode(path)}?alt=media"
    }

    fun resolveUrl(downloadLink: String): String = toDownloadUrl(downloadLink)

    fun convert(downloadLink: String): String = toDownloadUrl(downloadLink)
}
