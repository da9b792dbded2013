package app.ktorclient;

import kotlin.coroutines.Continuation;

public interface RequestInterceptor {
    /**
     * Suspend-function shape: it may return the coroutine suspension marker instead of a result.
     */
    Object intercept(s8.d_2 httpRequestBuilder, Continuation<? super j8.a_2> continuation);
}
