/*
 * Cancels every WorkManager request tagged REFRESH_PUSH_TOKEN_JOB, getting the WorkManager
 * instance from the given context on each run.
 */
package app.ui

import android.content.Context
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class RefreshPushTokenJob(private val context: Context) {
    suspend fun run() {
        val workManager = WorkManager.getInstance(context)
        CoroutineScope(Dispatchers.IO + Job())
        workManager.cancelAllWorkByTag("REFRESH_PUSH_TOKEN_JOB")
    }
}
