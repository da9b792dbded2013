package flow.internal;

import kotlin.coroutines.Continuation;

/**
 * Subclasses decide per scope whether they apply and which continuations to return.
 */
public abstract class ContinuationSelector<F> {
    abstract public Continuation[] getContinuations(B9.a_2 scope);
    abstract public boolean accepts(B9.a_2 scope);
}
