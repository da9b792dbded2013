// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime.snapshots): one global state
// space with write listeners, and snapshotFlow on top of it. See stubs/README.md.
package androidx.compose.runtime

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.CopyOnWriteArrayList

object Snapshot {
    private val listeners = CopyOnWriteArrayList<(Any) -> Unit>()

    internal fun notifyWrite(state: Any) {
        for (l in listeners) l(state)
    }

    fun registerGlobalWriteObserver(observer: (Any) -> Unit): () -> Unit {
        listeners.add(observer)
        return { listeners.remove(observer) }
    }

    fun sendApplyNotifications() {}

    inline fun <R> withMutableSnapshot(block: () -> R): R = block()
}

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
