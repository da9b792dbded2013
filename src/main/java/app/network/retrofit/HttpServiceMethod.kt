/*
 * Turns a call on a service method into its return value. invoke builds a RequestCall from the
 * request factory, receiver, arguments and converter, then passes it to adapt, where each subclass
 * chooses the result shape. CallAdapted returns whatever its CallAdapter makes.
 * SuspendResponseMethod resumes the caller with the full Response, and SuspendBodyMethod resumes
 * it with the body alone. The suspend variants take the caller's continuation from the argument
 * array and return either a result or COROUTINE_SUSPENDED.
 */
package app.network.retrofit

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.ResponseBody
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Response

abstract class HttpServiceMethod<ResponseT, ReturnT>(
    val requestFactory: RequestFactory,
    val callFactory: Call.Factory,
    val responseConverter: Converter<ResponseBody, ResponseT>,
) : ServiceMethod<ReturnT>() {

    override fun invoke(obj: Any?, args: Array<Any?>): ReturnT {
        val call = RequestCall(requestFactory, obj, args, callFactory, responseConverter)
        // The cast is unchecked, and for the suspend variants adapt may return
        // COROUTINE_SUSPENDED.
        return adapt(call, args) as ReturnT
    }

    abstract fun adapt(call: RequestCall<ResponseT>, args: Array<Any?>): Any?

    class CallAdapted<ResponseT, ReturnT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, ReturnT>,
    ) : HttpServiceMethod<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {

        override fun adapt(call: RequestCall<ResponseT>, args: Array<Any?>): Any? {
            return callAdapter.adapt(call)
        }
    }

    class SuspendResponseMethod<ResponseT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, retrofit2.Call<ResponseT>>,
    ) : HttpServiceMethod<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {

        override fun adapt(call: RequestCall<ResponseT>, args: Array<Any?>): Any? {
            // Adapted to a retrofit2.Call so it can be enqueued with ResumeCallback.
            val call = callAdapter.adapt(call)
            // A suspending service method receives its continuation as the last argument.
            val continuation = args[args.size - 1] as Continuation<Response<ResponseT>>
            return try {
                // Starting the block on the caller's continuation returns COROUTINE_SUSPENDED
                // unless the callback has already resumed, and the Response otherwise arrives
                // later through ResumeCallback.
                suspend {
                    suspendCancellableCoroutine<Response<ResponseT>> { continuation ->
                        continuation.invokeOnCancellation { call.cancel() }
                        call.enqueue(ResumeCallback(continuation))
                    }
                }.startCoroutineUninterceptedOrReturn(continuation)
            } catch (e: Exception) {
                // An exception thrown while starting is not thrown to the caller.
                // resumeWithDispatch delivers it to the continuation after a dispatch, and the
                // caller sees COROUTINE_SUSPENDED.
                suspend { resumeWithDispatch(e) }.startCoroutineUninterceptedOrReturn(continuation)
                COROUTINE_SUSPENDED
            }
        }
    }

    class SuspendBodyMethod<ResponseT>(
        requestFactory: RequestFactory,
        callFactory: Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        val callAdapter: CallAdapter<ResponseT, retrofit2.Call<ResponseT>>,
        val isUnitBody: Boolean,
    ) : HttpServiceMethod<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {

        val isNullable = false

        override fun adapt(call: RequestCall<ResponseT>, args: Array<Any?>): Any? {
            val call = callAdapter.adapt(call)
            // A suspending service method receives its continuation as the last argument.
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                // Unit methods use awaitNullable, so a missing body is not an error there, while
                // the else branch uses await, which fails on a null body.
                val retval = when {
                    isUnitBody -> {
                        suspend<Any?> { (call as retrofit2.Call<Unit?>).awaitNullable() }
                            .startCoroutineUninterceptedOrReturn(continuation)
                    }
                    isNullable -> {
                        suspend<Any?> { call.awaitNullable() }.startCoroutineUninterceptedOrReturn(continuation)
                    }
                    else -> {
                        suspend<Any?> { call.await() }.startCoroutineUninterceptedOrReturn(continuation)
                    }
                }
                retval
            } catch (e: VirtualMachineError) {
                // VirtualMachineError, ThreadDeath and LinkageError escape at once rather than
                // being routed through the continuation.
                throw e
            } catch (e: ThreadDeath) {
                throw e
            } catch (e: LinkageError) {
                throw e
            } catch (e: Throwable) {
                // Any other Throwable takes the same dispatched path as in SuspendResponseMethod.
                suspend { resumeWithDispatch(e) }.startCoroutineUninterceptedOrReturn(continuation)
                COROUTINE_SUSPENDED
            }
        }
    }
}
