package geocoding

import com.google.maps.PendingResult
import kotlinx.coroutines.suspendCancellableCoroutine
import resource.Resource
import resource.ResourceState
import kotlin.coroutines.resume

/**
 * Runs the Maps web service request and waits for its answer: the result comes back as Success,
 * a failure as ApiResultError. Cancelling the caller cancels the request.
 */
suspend fun <T> PendingResult<T>.googleResult(): Resource<T> =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        setCallback(object : PendingResult.Callback<T> {
            override fun onResult(result: T) {
                continuation.resume(ResourceState.Success(result))
            }

            override fun onFailure(e: Throwable) {
                continuation.resume(ResourceState.Failure.ApiResultError(e))
            }
        })
    }
