package imageupload

import android.net.Uri

/**
 * Uploads a photo to a project's storage folder. Without resize the photo is uploaded as it is.
 */
interface PhotoUploader {
    suspend fun upload(uri: Uri, projectId: String): ImageUploadResult

    suspend fun upload(uri: Uri, projectId: String, resize: Boolean): ImageUploadResult
}
