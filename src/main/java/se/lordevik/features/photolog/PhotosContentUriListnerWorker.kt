package se.lordevik.features.photolog

import android.content.Context
import android.os.Build
import android.provider.MediaStore

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import timber.log.Timber

import java.util.Collections

/**
 * One-shot worker that runs when an image in the media store changes. It hands the changed uris to
 * PhotosProcessorWorker, then enqueues itself again, because a content uri trigger only fires once
 * per request.
 */
class PhotosContentUriListnerWorker(
    appContext: Context,
    private val params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        Timber.d("PhotosContentUriListnerWorker: doWork()")

        // content uri triggers are only available from API 24
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Failing here also skips the re-enqueue below, so on older releases the listening
            // stops.
            return Result.failure()
        }

        val context = applicationContext
        PhotosProcessorWorker.enqueue(context, params.triggeredContentUris)

        // enqueue again to keep listening for further changes
        enqueueTrigger(
            context,
            inputData.getString(KEY_URL) ?: tags.iterator().next(),
            ExistingWorkPolicy.APPEND
        )

        return Result.success()
    }

    companion object {
        private const val TAG = "PhotosContentUriListnerWorker.tag"
        private const val KEY_URL = "PhotosContentUriListnerWorker.url"

        /**
         * With descendants set to true, a change to any single image uri under these tables also
         * fires the trigger.
         */
        fun enqueueTrigger(context: Context, url: String) {
            enqueueTrigger(context, url, ExistingWorkPolicy.KEEP)
        }

        private fun enqueueTrigger(context: Context, url: String, policy: ExistingWorkPolicy) {
            val workManager = WorkManager.getInstance(context)
            val uriTriggerConstraint = workDataOf(KEY_URL to url)

            // runs the worker when images in the internal or external media store change
            val contentUriSpecificInputFeedListener =
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                    .addContentUriTrigger(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true)
                    .addContentUriTrigger(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true)
                    .build()

            val photosProcessorWork =
                OneTimeWorkRequestBuilder<PhotosContentUriListnerWorker>()
                    .addTag(TAG)
                    .setInputData(uriTriggerConstraint)
                    .setConstraints(contentUriSpecificInputFeedListener)
                    .build()

            // KEEP under the unique name means a call made while a trigger is still pending leaves
            // that one in place, so listeners never stack up. The running worker appends its
            // successor so it starts once the current run finishes.
            workManager.enqueueUniqueWork(
                url,
                policy,
                Collections.singletonList(photosProcessorWork)
            )
        }
    }
}
