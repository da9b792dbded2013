/*
 * Abstract pair of operations on an AbstractSharedFlow: one decides whether it is accepted, the
 * other yields continuations for it.
 */
package flow.internal;

import kotlin.coroutines.Continuation;

public abstract class ContinuationSelector<F> {
    abstract public Continuation[] getContinuations(kotlinx.coroutines.flow.internal.AbstractSharedFlow scope);
    abstract public boolean accepts(kotlinx.coroutines.flow.internal.AbstractSharedFlow scope);
}
