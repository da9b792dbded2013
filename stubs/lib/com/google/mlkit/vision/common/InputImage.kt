// Stand-in for ML Kit vision: InputImage, an image to run a detector on. fromFilePath opens the
// image (IOException when it can't be read) and keeps its URI and display name, which the
// labelling stand-in (ImageLabeling) looks its labels up by.
package com.google.mlkit.vision.common

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.IOException

class InputImage private constructor(val uri: Uri, val displayName: String?, val byteCount: Int) {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            val resolver = context.contentResolver
            val bytes = (resolver.openInputStream(uri) ?: throw IOException("Could not open $uri")).use { it.readBytes() }
            val name = try {
                resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(0) else null
                }
            } catch (e: RuntimeException) {
                null
            }
            return InputImage(uri, name, bytes.size)
        }
    }
}
