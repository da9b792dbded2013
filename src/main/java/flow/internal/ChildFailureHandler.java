package flow.internal;

import D9.B_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildFailureHandler<T> extends B_2<T> {

    /**
     * A ChildCancelledException counts as handled without going further; every other cause is
     * passed to G.
     */
    @Override
    public final boolean M(Throwable cause) {
        if (cause instanceof ChildCancelledException) { return true; }
        return G(cause);
    }

    public ChildFailureHandler(Continuation frame, CoroutineContext context) {
        super(frame, context);
    }
}
