/*
 * Single-method contract that receives a request builder and a Continuation for the resulting
 * HttpClientCall, following Kotlin's suspend-call shape.
 */
package app.ktorclient;

import kotlin.coroutines.Continuation;

public interface RequestInterceptor {
    Object intercept(io.ktor.client.request.HttpRequestBuilder httpRequestBuilder, Continuation<? super io.ktor.client.call.HttpClientCall> continuation);
}
