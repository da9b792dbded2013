/*
 * Uploads an image from a content Uri to Firebase Storage under the project's images folder and
 * returns a random id for it. With resize on, the bitmap is decoded and, on older API levels,
 * turned upright. It is scaled so its longer side is at most 1000 pixels, compressed to JPEG and
 * tagged with EXIF latitude and longitude. Without resize, the Uri's content is uploaded
 * unchanged. The task is awaited and its outcome mapped to ImageUploadResult.
 */
package imageupload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import androidx.exifinterface.media.ExifInterface
import app.logging.ErrorLogger
import paths.SlashNormalizer
import app.tasks.await
import resource.Resource
import resource.ResourceState
import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.UUID

internal class ImageUploader(
    private val context: Context,
    private val storage: FirebaseStorage,
    private val crashReporter: ErrorLogger,
) : PhotoUploader {

    /**
     * This overload always resizes.
     */
    override suspend fun upload(uri: Uri, projectId: String): ImageUploadResult =
        upload(uri = uri, projectId = projectId, resize = true)

    override suspend fun upload(uri: Uri, projectId: String, resize: Boolean): ImageUploadResult {
        // The same UUID is the last path segment and the returned id, so callers can locate the
        // stored object from it.
        val imageId = UUID.randomUUID().toString()
        // For example, projectId "p1" gives "/projects/p1/images/" followed by the UUID.
        val itemPath = "/projects/$projectId" + "/images/" + imageId
        val stream = context.contentResolver.openInputStream(uri)!!
        // If parsing throws, the stream is closed before rethrowing. On success it is closed right
        // after, so it is never left open.
        val exifInterface = try {
            ExifInterface(stream).apply { getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) }
        } catch (e: Throwable) {
            stream.close()
            throw e
        }
        stream.close()
        // A second stream is opened because the first is already closed. Its ExifInterface
        // supplies only the location metadata.
        val stream2 = context.contentResolver.openInputStream(uri)!!
        val exifInterface2 = try {
            ExifInterface(stream2)
        } catch (e: Throwable) {
            stream2.close()
            throw e
        }
        stream2.close()
        val storageReference = getReferenceFromPath(itemPath, storage)
        val uploadTask: UploadTask
        if (resize) {
            // API 29 and above decode through ImageDecoder, which applies the EXIF orientation;
            // older versions use MediaStore.getBitmap, turned here by that orientation.
            val photo: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
            } else {
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri).let {
                    // rotationDegrees comes from the EXIF orientation tag. For example, 90 makes a
                    // quarter-turn bitmap, so the photo shows upright.
                    val rotation = Matrix().apply { postRotate(exifInterface.rotationDegrees.toFloat()) }
                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, rotation, true)
                }
            }
            // Upper bound in pixels for the longer side.
            val photoSize = 1000
            val scaledPhoto: Bitmap
            // In portrait or square images the height is bounded. For example, 3000x4000 gives
            // ratio 0.75 and a result of 750x1000. Images within the bound keep the decoded
            // bitmap.
            if (photo.height >= photo.width) {
                if (photo.height > photoSize) {
                    val ratio = photo.width.toDouble() / photo.height.toDouble()
                    scaledPhoto = Bitmap.createScaledBitmap(
                        photo,
                        (photoSize.toDouble() * ratio).toInt(), photoSize, true
                    )
                } else {
                    scaledPhoto = photo
                }
            } else {
                // In landscape images the width is bounded. For example, 4000x3000 gives 1000x750.
                // toInt truncates fractional pixels.
                if (photo.width > photoSize) {
                    val ratio = photo.height.toDouble() / photo.width.toDouble()
                    scaledPhoto = Bitmap.createScaledBitmap(
                        photo,
                        photoSize, (photoSize.toDouble() * ratio).toInt(), true
                    )
                } else {
                    scaledPhoto = photo
                }
            }

            // Compresses at JPEG quality 80 into memory, so the upload sends bytes rather than the
            // original file.
            val bytes = ByteArrayOutputStream().run {
                scaledPhoto.compress(Bitmap.CompressFormat.JPEG, 80, this)
                toByteArray()
            }
            val metaData = StorageMetadata.Builder().apply {
                // getLatLong returns null when the image has no GPS data, so the metadata then
                // carries no location. Otherwise index 0 is latitude and index 1 is longitude.
                val latLong = exifInterface2.getLatLong()
                if (latLong != null) {
                    setCustomMetadata("latitude", latLong[0].toString())
                }

                val latLong2 = exifInterface2.getLatLong()
                if (latLong2 != null) {
                    setCustomMetadata("longitude", latLong2[1].toString())
                }
            }.build()
            Preconditions.checkArgument(bytes != null, "bytes cannot be null")
            Preconditions.checkArgument(true, "metadata cannot be null")
            uploadTask = UploadTask(storageReference, metaData, bytes)
            // enqueue the upload
            if (uploadTask.j(2)) {
                uploadTask.o()
            }

        } else {
            Preconditions.checkArgument(uri != null, "uri cannot be null")
            // The raw Uri content is uploaded without custom metadata, so the EXIF data read above
            // is unused on this path.
            uploadTask = UploadTask(storageReference, uri)
            // enqueue the upload
            if (uploadTask.j(2)) {
                uploadTask.o()
            }
        }


        // await suspends until the task finishes and wraps its outcome in a Resource. Errors
        // raised while awaiting are also sent to the crash reporter.
        val uploadResult: Resource<UploadTask.TaskSnapshot> = uploadTask.await { error -> crashReporter.logException(error) }
        // Success returns the id. An ApiResultError is logged wrapped in a RuntimeException and
        // returned as Error. Any other state throws IllegalStateException from error().
        return when (val result = uploadResult.state) {
            is ResourceState.Success -> {
                ImageUploadResult.Success(imageId = imageId)
            }
            is ResourceState.Failure.ApiResultError -> {
                crashReporter.logException(RuntimeException("failed imageUpload", result.error))
                ImageUploadResult.Error(result.error)
            }
            else -> {
                error("this should not happen: $result")
            }
        }

    }

    /** Builds a reference to [location] below the root of the storage bucket. */
    private fun getReferenceFromPath(location: String, storage: FirebaseStorage): StorageReference {
        Preconditions.checkArgument(!TextUtils.isEmpty(location), "location must not be null or empty")
        val lowerLocation = location.lowercase(Locale.getDefault())
        if (lowerLocation.startsWith("gs://") || lowerLocation.startsWith("https://") || lowerLocation.startsWith("http://")) {
            throw IllegalArgumentException("location should not be a full URL.")
        }
        val bucketName = storage.d
        if (TextUtils.isEmpty(bucketName)) {
            throw IllegalStateException("FirebaseApp was not initialized with a bucket name.")
        }
        val rootUri = Uri.Builder().scheme("gs").authority(bucketName).path("/").build()
        Preconditions.checkNotNull(rootUri, "uri must not be null")
        Preconditions.checkArgument(
            TextUtils.isEmpty(bucketName) || rootUri.authority.equals(bucketName, ignoreCase = true),
            "The supplied bucketname does not match the storage bucket of the current instance."
        )
        Preconditions.checkArgument(rootUri != null, "storageUri cannot be null")
        Preconditions.checkArgument(true, "FirebaseApp cannot be null")
        Preconditions.checkArgument(!TextUtils.isEmpty(location), "childName cannot be null or empty")
        val normalizedPath = SlashNormalizer.normalize(location)
        val builder = rootUri.buildUpon()
        val encodedPath = if (TextUtils.isEmpty(normalizedPath)) {
            ""
        } else {
            // Encoding escapes every reserved character, including "/". Turning "%2F" back into
            // "/" keeps the path segments separate, so "a b/c" becomes "a%20b/c".
            val encoded = Uri.encode(normalizedPath)
            Preconditions.checkNotNull(encoded)
            encoded.replace("%2F", "/")
        }
        // appendEncodedPath adds the already-escaped path without encoding it a second time.
        val childUri = builder.appendEncodedPath(encodedPath).build()
        return StorageReference(childUri, storage)
    }

    companion object
}
