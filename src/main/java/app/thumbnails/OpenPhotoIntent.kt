package app.thumbnails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class OpenPhotoIntent(private val context: Context, private val uri: Uri) {

    suspend fun run() {
        // startActivity throws ActivityNotFoundException when no app can view the uri.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app can view this uri; nothing to open.
        }
    }
}
