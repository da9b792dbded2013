package tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/**
 * Awaits the task; a failure goes to [onError] and gives null instead of being thrown.
 */
suspend fun <T> Task<T>.awaitOrNull(onError: (Throwable) -> Unit): T? =
    try {
        await()
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        onError(e)
        null
    }
