package app.tasks

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import resource.Resource
import resource.ResourceState
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume

/**
 * Waits for the task to finish. Its result comes back as Success; a failure is handed to
 * [onError] and comes back as ApiResultError.
 */
suspend fun <T> Task<T>.await(onError: (Throwable) -> Unit): Resource<T> {
    val task = awaitFinished()
    val exception = task.exception
    return when {
        exception != null -> {
            onError(exception)
            ResourceState.Failure.ApiResultError(exception)
        }
        task.isCanceled -> throw CancellationException("Task $task was cancelled normally.")
        else -> ResourceState.Success(task.result)
    }
}

/**
 * Waits for the task to finish and returns what [block] makes of the finished task.
 */
suspend fun <T, R> Task<T>.awaitResult(block: (Task<T>) -> ResourceState<R>): Resource<R> =
    block(awaitFinished())

private suspend fun <T> Task<T>.awaitFinished(): Task<T> {
    if (isComplete) return this
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(DirectExecutor.INSTANCE) { continuation.resume(it) }
    }
}
