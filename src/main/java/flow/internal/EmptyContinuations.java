/*
 * Holds one shared zero-length Continuation array that callers can reuse instead of allocating.
 */
package flow.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

public final class EmptyContinuations {
    @JvmField
    public static final Continuation<Unit>[] empty = new Continuation[0];
}
