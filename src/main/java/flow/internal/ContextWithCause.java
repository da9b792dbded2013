/*
 * Wraps a CoroutineContext together with a Throwable and forwards fold, get, minusKey and plus to
 * the wrapped context, so element lookups behave exactly as they do on that context.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function2;

public final class ContextWithCause implements CoroutineContext {
    public final CoroutineContext context;
    @JvmField public final Throwable cause;

    public ContextWithCause(CoroutineContext context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.context.fold(initial, operation);
    }
    /**
     * minusKey and plus return contexts built by the wrapped context, not by this wrapper, so
     * their results do not carry the cause.
     */
    @Override
    public final CoroutineContext minusKey(Key<?> key) { return this.context.minusKey(key); }
    @Override
    public final <E extends Element> E get(Key<E> key) {return this.context.get(key); }
    @Override
    public final CoroutineContext plus(CoroutineContext context) { return this.context.plus(context); }
}
