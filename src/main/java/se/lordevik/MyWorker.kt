package se.lordevik

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.d_2

class MyWorker(appContext: Context, workerParams: WorkerParameters):
    Worker(appContext, workerParams) {
    /**
     * This does nothing but log, and it returns a new result object on every run.
     */
    override fun f(): d_2.a_2.c_2 {
        Gc.a_2.a.a("Performing long running task in scheduled job")
        // Indicate whether the work finished successfully with the Result

        return d_2.a_2.c_2()
    }
}
