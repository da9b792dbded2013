/*
 * Bridges Retrofit's callback-based Call into coroutine suspension. await and awaitNullable
 * enqueue the call and cancel it if the coroutine is cancelled. They resume with the body, raise
 * HttpException for non-2xx responses, and rethrow transport failures as given. resumeWithDispatch
 * hands an error to a DispatchedResume run on Dispatchers.Default instead of throwing it in place.
 */
package app.network.retrofit

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlinx.coroutines.Dispatchers
import retrofit2.Invocation

suspend fun <T> Call<T>.await(): T = suspendCancellableCoroutine<T> { continuation ->
    continuation.invokeOnCancellation { this@await.cancel() }

    this@await.enqueue(
        object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) { continuation.resumeWithException(t) }
            override fun onResponse(call: Call<T>, response: Response<T>) {
                if (response.isSuccessful) {
                    val body = response.body()
                        ?: run {
                            // The Invocation tag supplies the service interface and method names
                            // for the message, and the !! requires the request to carry that tag.
                            val tag = call.request().tag(Invocation::class.java)!!
                            val exception =
                                KotlinNullPointerException("Response from " +
                                        tag.service().name + '.' + tag.method().name +
                                        " was null but response body type was declared as non-null"
                                )
                            continuation.resumeWithException(exception)
                            // Leaves onResponse here so the continuation is not resumed a second
                            // time by the line below.
                            return
                        }
                    continuation.resume(body)
                } else continuation.resumeWithException(HttpException(response))
            }
        }
    )
}

suspend fun <T> Call<T>.awaitNullable(): T? =
    suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { this@awaitNullable.cancel() }

        this@awaitNullable.enqueue(
            object : Callback<T> {
                override fun onFailure(call: Call<T>, t: Throwable) { continuation.resumeWithException(t) }
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // A successful response with no body resumes with null rather than failing.
                    if (response.isSuccessful) continuation.resume(response.body())
                    else continuation.resumeWithException(HttpException(response))
                }
            }
        )
    }

/** Suspends, dispatching a [DispatchedResume] with [e]; never returns normally. */
suspend fun resumeWithDispatch(e: Throwable): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, DispatchedResume(continuation, e))
        // Returning COROUTINE_SUSPENDED marks this frame as suspended. The continuation is resumed
        // only when the dispatched task runs, so the function never completes normally.
        COROUTINE_SUSPENDED
    }
}
