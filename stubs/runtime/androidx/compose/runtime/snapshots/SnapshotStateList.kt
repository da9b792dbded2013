// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime.snapshots): an observable list.
// A read during a composition subscribes it; a change recomposes it. See stubs/README.md.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.CompositionHost
import androidx.compose.runtime.Stable

@Stable
class SnapshotStateList<T> internal constructor(initial: Collection<T>) : AbstractMutableList<T>(), RandomAccess {
    private val items = ArrayList<T>(initial)

    // Compared by identity, as Compose's own list (which is no AbstractList) is; reading its
    // elements for a hash would also record a read while the read is being recorded.
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)

    override val size: Int
        get() {
            CompositionHost.stateRead(this)
            return items.size
        }

    override fun get(index: Int): T {
        CompositionHost.stateRead(this)
        return items[index]
    }

    override fun set(index: Int, element: T): T = items.set(index, element).also { changed() }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        changed()
    }

    override fun removeAt(index: Int): T = items.removeAt(index).also { changed() }

    override fun clear() {
        if (items.isEmpty()) return
        items.clear()
        changed()
    }

    fun toList(): List<T> {
        CompositionHost.stateRead(this)
        return ArrayList(items)
    }

    private fun changed() {
        CompositionHost.stateWritten(this)
    }

    override fun toString() = "SnapshotStateList(value=$items)"
}
