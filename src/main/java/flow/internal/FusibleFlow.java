/*
 * A Flow whose fuse returns a flow combining it with a requested context, buffer capacity and
 * overflow policy.
 */
package flow.internal;

import kotlin.coroutines.CoroutineContext;

public interface FusibleFlow<T> extends kotlinx.coroutines.flow.Flow<T> {
    kotlinx.coroutines.flow.Flow<T> fuse(CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow overflow);
}
