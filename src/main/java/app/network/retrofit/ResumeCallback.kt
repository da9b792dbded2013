/*
 * Adapts a Retrofit Callback to a cancellable continuation for callers that want the whole
 * Response.
 */
package app.network.retrofit

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Resumes [continuation] with the whole response, or with the failure. */
class ResumeCallback<T>(
    val continuation: CancellableContinuation<Response<T>>,
) : Callback<T> {
    /**
     * Error status codes still resume normally here, and only onFailure throws.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) { continuation.resume(response) }
    override fun onFailure(call: Call<T>, t: Throwable) { continuation.resumeWithException(t) }
}
