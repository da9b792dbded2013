// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime.snapshots): one global state
// space with write listeners. See stubs/README.md.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.CompositionHost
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

    /** Runs [block] without the states that it reads subscribing the composition. */
    fun <T> withoutReadObservation(block: () -> T): T {
        val host = CompositionHost.current.get()
        CompositionHost.current.set(null)
        try {
            return block()
        } finally {
            CompositionHost.current.set(host)
        }
    }
}
