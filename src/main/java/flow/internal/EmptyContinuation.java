package flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** A [Continuation] that is indifferent to the return value of a suspended function's execution. */
public final class EmptyContinuation implements Continuation<Object> {
    public static final EmptyContinuation instance = new EmptyContinuation();
    public static final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;

    /**
     * The empty context holds no elements, so no job or dispatcher applies.
     */
    @Override
    public final CoroutineContext getContext() { return (CoroutineContext) emptyContext; }

    /**
     * Both values and failures are dropped; an exception passed here is never rethrown.
     */
    @Override
    public final void resumeWith(Object result) {}
}
