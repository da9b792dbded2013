/*
 * Handles a batch of changed media-store URIs. It checks a DataStore flag and the read
 * permissions, turns the URIs into image ids, and queries the external image store for them,
 * keeping only files inside the app's own external Pictures directory. It then counts scanned
 * photos and, when there are any, enqueues PhotosExifProcessorWorker. The companion's enqueue
 * stores the URIs as strings under the "uris" key and requires an unmetered network, and doWork
 * reads that same key back.
 */
package se.lordevik.features.photolog

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import app.logging.ErrorLogger

import app.images.MediaRepository

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import timber.log.Timber

import permissions.PermissionResult
import permissions.checkDataPermission

import app.account.dataStore

class PhotosProcessorWorker(
    appContext: Context,
    private val params: WorkerParameters,
    private val mediaRepository: MediaRepository,
    private val errorReporter: ErrorLogger,
) : CoroutineWorker(appContext, params) {

    companion object {
        private const val TAG = "PhotosProcessorWorker.tag"

        /**
         * An item URI has exactly one more path segment than the collection URI, which is how
         * doWork tells single images apart from other URIs.
         */
        internal val externalPathSegments = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.pathSegments
        private val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
        )

        fun enqueue(context: Context, uris: List<Uri>) {
            val workManager = WorkManager.getInstance(context)

            val photoWorkConstraints =
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .build()
            val photosProcessorWork =
                OneTimeWorkRequestBuilder<PhotosProcessorWorker>()
                    .setInputData(
                        workDataOf("uris" to uris.map { it.toString() }.toTypedArray())
                    )
                    .addTag(TAG)
                    .setConstraints(photoWorkConstraints)
                    .build()

            workManager.enqueue(photosProcessorWork)
        }
    }

    override suspend fun doWork(): Result {
        // saveLabels runs first and on every run, even when scanning is off or permissions are
        // missing.
        mediaRepository.saveLabels()

        // media scanning can be switched off in the settings
        val mediaScanningKey = booleanPreferencesKey("media_scanning_with_location_key")
        // Only the first emitted snapshot is read, and a missing key counts as false, so scanning
        // stays off until the setting is stored as true.
        val mediaScanningEnabled = applicationContext.dataStore.data
            .map { preferences -> preferences[mediaScanningKey] ?: false }
            .first()

        return if (!mediaScanningEnabled) {
            Timber.i("mediaScanning disabled")
            // Both skip paths return success with a reason in the output rather than failure, so
            // WorkManager does not retry them.
            Result.success(workDataOf("reason" to "mediaScanning disabled"))
        } else {
            // every permission needed for reading media files has to be granted
            val reasons = MediaRepository.requiredPermissionsForReadingMediaFiles
                .map { checkDataPermission(it) }
                .filter { it is PermissionResult.Denied }
                .toList()
            if (reasons.isNotEmpty()) {
                Timber.i("PhotosProcessorWorker Missing permissions: ${reasons.joinToString(", ")}")
                Result.success(workDataOf("reason" to "requiredPermissionsForReadingMediaFiles not permitted"))
            } else {
                // the last path segment of an image uri in the external media store is its id
                val ids = params.inputData.getStringArray("uris")!!
                    .map { Uri.parse(it) }
                    .mapNotNull { it.pathSegments }
                    .filter { it.size == (externalPathSegments.size + 1) }
                    .map { it.get(it.lastIndex) }
                    .toList()

                if (ids.isNotEmpty()) {
                    // Builds one placeholder per id joined with OR, so two ids give "_id=? OR
                    // _id=?". The ids are bound as selection arguments and are not written into
                    // the selection text.
                    val query = ids.fold(StringBuilder()) { acc, _ ->
                        if (acc.isNotEmpty()) {
                            acc.append(" OR ")
                        }
                        acc.append(MediaStore.Images.ImageColumns._ID).append("=?")
                    }.toString()

                    try {
                        val updatedFile = queryPhotoData(query, ids.toTypedArray())

                        updatedFile.size.also {
                            updatedFile.forEach { photo -> photo.id }
                        }
                    } catch (e: SecurityException) {
                        // A SecurityException is wrapped and reported instead of thrown, so the
                        // worker still counts scanned photos and returns success.
                        val throwable = RuntimeException(
                            "No access to media",
                            e
                        )
                        errorReporter.report(throwable)
                    }
                }

                // The output count comes from countScannedPhotos, not from the rows queried above.
                val exifUpadtes = mediaRepository.countScannedPhotos()
                if (exifUpadtes > 0) {
                    PhotosExifProcessorWorker.enqueue(applicationContext)
                }

                Result.success(workDataOf("updatedImages" to exifUpadtes))
            }
        }
    }

    data class PhotoData(val id: Int, val data: String)

    /**
     * Reads column 0 as the id and column 1 as the path, following the projection order. A null
     * cursor gives an empty list, and use closes the cursor.
     */
    fun queryPhotoData(selection: String, selectionArgs: Array<String>): ArrayList<PhotoData> {
        val photoData = ArrayList<PhotoData>()
        val context = applicationContext
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->

            while (cursor.moveToNext()) {
                val path = cursor.getString(1)!!
                // Only rows whose path starts with the app-specific external Pictures directory
                // are kept.
                val storagePath = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path
                // skip if not in right storagePath
                if (path.startsWith(storagePath)) {
                    photoData.add(
                        PhotoData(
                            cursor.getInt(0),
                            cursor.getString(1)
                        )
                    )
                }
            }
        }
        return photoData
    }
}
