/*
 * Outcome of an image upload: the generated image id, or the error.
 */
package imageupload

sealed interface ImageUploadResult {
    data class Success(val imageId: String) : ImageUploadResult
    data class Error(val throwable: Throwable) : ImageUploadResult
}
