package flow.internal;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.JvmField;
import kotlin.jvm.functions.Function2;

/**
 * Every context operation delegates to the wrapped context; cause never affects folding or
 * lookups.
 */
public final class ContextWithCause implements CoroutineContext {
    public final CoroutineContext context;
    @JvmField public final Throwable cause;

    public ContextWithCause(CoroutineContext context, Throwable cause) {
        this.cause = cause;
        this.context = context;
    }

    @Override
    public final <R> R M0(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.context.M0(initial, operation);
    }
    @Override
    public final CoroutineContext l0(Key<?> key) { return this.context.l0(key); }
    @Override
    public final <E extends Element> E t(Key<E> key) {return this.context.t(key); }
    /**
     * The combined context comes from the wrapped one, so cause is not carried into it.
     */
    @Override
    public final CoroutineContext z(CoroutineContext context) { return this.context.z(context); }
}
