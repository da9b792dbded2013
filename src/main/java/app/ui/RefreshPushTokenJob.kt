package app.ui

import android.content.Context
import f3.P_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The manager is fetched from the given context on every run, so nothing is kept between runs.
 */
class RefreshPushTokenJob(private val context: Context) {
    suspend fun run() {
        val workManager = P_2.j(context)
        CoroutineScope(Dispatchers.IO + Job())
        workManager.b("REFRESH_PUSH_TOKEN_JOB")
    }
}
