package se.lordevik

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import timber.log.Timber

class MyWorker(appContext: Context, workerParams: WorkerParameters):
    Worker(appContext, workerParams) {
    /**
     * This does nothing but log, and it returns a new result object on every run.
     */
    override fun doWork(): Result {
        Timber.d("Performing long running task in scheduled job")
        // Indicate whether the work finished successfully with the Result

        return Result.success()
    }
}
