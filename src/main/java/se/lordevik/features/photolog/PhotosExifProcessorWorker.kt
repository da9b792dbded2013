/*
 * Runs a background pass over the images returned by mediaRepository.insertPhotos(), calling
 * updatePhoto and then labelPhoto on each one, and reports how many it handled. The companion's
 * enqueue schedules one unconstrained run, which PhotosProcessorWorker starts when
 * countScannedPhotos() is above zero.
 */
package se.lordevik.features.photolog

import android.content.Context

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import app.images.MediaRepository

class PhotosExifProcessorWorker(
    appContext: Context,
    params: WorkerParameters,
    private val mediaRepository: MediaRepository
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        var exifCount = 0
        // An exception thrown inside the loop leaves doWork, so images after the failing one are
        // not handled in this run.
        for (unprocessedImage in mediaRepository.insertPhotos()) {
            mediaRepository.updatePhoto(unprocessedImage)
            // The image is marked only after its location is persisted, so if updatePhoto
            // throws, the image stays unprocessed for a later run.
            mediaRepository.labelPhoto(unprocessedImage)
            exifCount++
        }

        // The output holds the loop count under exifUpdatedImages: three returned images give 3,
        // and an empty result gives 0 and still succeeds.
        return Result.success(
            workDataOf("exifUpdatedImages" to exifCount)
        )
    }

    companion object {
        private const val TAG = "PhotosExifProcessorWorker.tag"

        fun enqueue(context: Context) {
            val workManager = WorkManager.getInstance(context)
            val exifLocationWork =
                OneTimeWorkRequestBuilder<PhotosExifProcessorWorker>()
                    .addTag(TAG)
                    .setConstraints(Constraints.Builder().build())
                    .build()
            workManager.enqueue(exifLocationWork)
        }
    }
}
