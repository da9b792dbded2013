// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime): snapshotFlow, on the write
// listeners of the one global state space (snapshots.Snapshot). See stubs/README.md.
package androidx.compose.runtime

import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits [block]'s value at once and again after each state write that changes it. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val writes = Channel<Unit>(Channel.CONFLATED)
    val unregister = Snapshot.registerGlobalWriteObserver { writes.trySend(Unit) }
    try {
        var last: Any? = EmptyValue
        while (true) {
            val v = block()
            if (v != last) {
                last = v
                emit(v)
            }
            writes.receive()
        }
    } finally {
        unregister()
    }
}
