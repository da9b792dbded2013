package flow.internal;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildFailureHandler<T> extends ScopeCoroutine<T> {

    /**
     * A ChildCancelledException counts as handled without going further; every other cause is
     * passed to cancelImpl.
     */
    @Override
    public final boolean childCancelled(Throwable cause) {
        if (cause instanceof ChildCancelledException) { return true; }
        return cancelImpl$kotlinx_coroutines_core(cause);
    }

    public ChildFailureHandler(Continuation frame, CoroutineContext context) {
        super(context, frame);
    }
}
