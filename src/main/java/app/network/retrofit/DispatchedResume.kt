package app.network.retrofit

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException

/** Resumes [continuation] with [exception] on the dispatcher that runs it. */
class DispatchedResume(
    private val continuation: Continuation<Nothing>,
    private val exception: Throwable,
) : Runnable {
    override fun run() {
        continuation.intercepted().resumeWithException(exception)
    }
}
