// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime): a composition and its
// recomposer in one. It runs the content on the main thread, applies remembered objects and side
// effects afterwards, and composes again on the main looper when a state that it read changes.
// See stubs/README.md.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.tree.Node
import java.util.Collections
import java.util.WeakHashMap

interface Composition {
    fun setContent(content: @Composable () -> Unit)
    fun dispose()
    val isDisposed: Boolean
}

abstract class CompositionContext

class CompositionHost(
    private val parentLocals: List<Map<CompositionLocal<*>, Any?>> = emptyList(),
) : CompositionContext(), Composition {
    private val root = Group(0, null)
    private val composer = ComposerImpl(this)
    private var content: (@Composable () -> Unit)? = null
    private val reads: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
    private var scheduled = false
    private var composing = false
    private var again = false
    override var isDisposed = false
        private set

    /** The screen: a root node whose children are the nodes that the content emitted. */
    var rootNode: Node = Node("root")
        private set

    override fun setContent(content: @Composable () -> Unit) {
        this.content = content
        synchronized(hosts) { hosts.add(this) }
        compose()
    }

    /** Runs the content again now. */
    fun compose() {
        val c = content ?: return
        if (isDisposed) return
        if (composing) {
            again = true
            return
        }
        composing = true
        var rounds = 0
        try {
            do {
                again = false
                synchronized(reads) { reads.clear() }
                val previous = current.get()
                current.set(this)
                try {
                    composer.begin(root, parentLocals)
                    invokeComposable(c, composer)
                    composer.end()
                } finally {
                    current.set(previous)
                }
                rootNode = Node("root").also { collect(root, it) }
                apply()
            } while (again && ++rounds < 20)
        } finally {
            composing = false
        }
    }

    private fun apply() {
        val forgotten = ArrayList(composer.forgotten).also { composer.forgotten.clear() }
        val remembered = ArrayList(composer.remembered).also { composer.remembered.clear() }
        val effects = ArrayList(composer.sideEffects).also { composer.sideEffects.clear() }
        for (i in forgotten.indices.reversed()) forgotten[i].onForgotten()
        for (r in remembered) r.onRemembered()
        for (e in effects) e()
    }

    private fun collect(group: Group, parent: Node) {
        val node = group.node as? Node
        val target = if (node != null) {
            node.children.clear()
            parent.children.add(node)
            node
        } else parent
        for (c in group.children) collect(c, target)
    }

    internal fun recordRead(state: Any) {
        synchronized(reads) { reads.add(state) }
    }

    internal fun onWrite(state: Any) {
        // Any state read anywhere in the content is recorded in one set for the whole composition,
        // so a write to it recomposes the entire content from the root, unlike Compose, which
        // recomposes only the scopes that read that state.
        val read = synchronized(reads) { state in reads }
        if (read) invalidate()
    }

    fun invalidate() {
        if (isDisposed) return
        if (composing && Looper.myLooper() == Looper.getMainLooper()) {
            again = true
            return
        }
        synchronized(this) {
            if (scheduled) return
            scheduled = true
        }
        // The recomposition runs as a message posted to the main looper, not aligned to the next
        // display frame as Compose's recomposer does it.
        Handler(Looper.getMainLooper()).post {
            synchronized(this) { scheduled = false }
            compose()
        }
    }

    override fun dispose() {
        if (isDisposed) return
        isDisposed = true
        synchronized(hosts) { hosts.remove(this) }
        val forgotten = ArrayList<RememberObserver>()
        fun walk(g: Group) {
            for (c in g.children.reversed()) walk(c)
            for (s in g.slots.reversed()) if (s is RememberObserver) forgotten.add(s)
        }
        walk(root)
        root.children.clear()
        forgotten.forEach { it.onForgotten() }
    }

    companion object {
        internal val current = ThreadLocal<CompositionHost?>()
        private val hosts = ArrayList<CompositionHost>()

        /** The compositions that are showing, oldest first. */
        fun active(): List<CompositionHost> = synchronized(hosts) { ArrayList(hosts) }

        internal fun stateRead(state: Any) {
            current.get()?.recordRead(state)
        }

        internal fun stateWritten(state: Any) {
            for (h in active()) h.onWrite(state)
            Snapshot.notifyWrite(state)
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal fun invokeComposable(content: @Composable () -> Unit, composer: Composer) {
    (content as Function2<Composer, Int, Any?>).invoke(composer, 1)
}
