package flow.internal;

import kotlin.coroutines.CoroutineContext;

public interface FusibleFlow<T> extends A9.f_2<T> {
    /**
     * Returns a flow with these context, capacity and overflow settings applied.
     */
    A9.f_2<T> fuse(CoroutineContext context, int capacity, z9.a_2 overflow);
}
