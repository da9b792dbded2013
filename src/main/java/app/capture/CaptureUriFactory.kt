/*
 * Builds a FileProvider content Uri that names a new JPEG in the app's internal files directory;
 * the file itself is not written here.
 */
package app.capture

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CaptureUriFactory {
    fun createCaptureUri(context: Context): Uri {
        val dir = File(context.filesDir, "/")
        if (!dir.exists()) dir.mkdirs()
        // Names have one-second resolution, so two calls within the same second return the same
        // Uri.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ROOT).format(Date())
        val file = File(dir, "CAPTURE_$timestamp.jpg")
        return FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    }
}
