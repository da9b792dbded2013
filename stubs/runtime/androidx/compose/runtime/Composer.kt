// Stand-in for Jetpack Compose's runtime (androidx.compose.runtime): the Composer that the Compose
// compiler plugin's generated code and the app's decompiled code drive. It keeps remembered values
// by position in a tree of groups, holds the stand-in's screen nodes in that tree, and never
// skips: every composition runs the whole content again, so what is shown always follows the
// state. The obfuscated one-letter members are the names that the decompiled callers use; each
// says what it stands for. See stubs/README.md.
package androidx.compose.runtime

import androidx.compose.runtime.tree.Node

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

interface RecomposeScope {
    fun invalidate()
}

interface Composer {
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val inserting: Boolean
    val currentCompositeKeyHash: Int
    val currentRecomposeScope: RecomposeScope?
    val compoundKeyHash: Int get() = currentCompositeKeyHash
    val currentCompositionLocalMap: CompositionLocalMap
    val applier: Applier<*>

    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startDefaults()
    fun endDefaults()
    fun skipToGroupEnd()
    fun skipCurrentGroup()
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean
    fun joinKey(left: Any?, right: Any?): Any
    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Char): Boolean = changed(value as Any?)
    fun changed(value: Byte): Boolean = changed(value as Any?)
    fun changed(value: Short): Boolean = changed(value as Any?)
    fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changed(value: Float): Boolean = changed(value as Any?)
    fun changed(value: Long): Boolean = changed(value as Any?)
    fun changed(value: Double): Boolean = changed(value as Any?)
    fun changed(value: Int): Boolean = changed(value as Any?)
    fun changedInstance(value: Any?): Boolean
    fun <T> consume(key: CompositionLocal<T>): T
    fun recordSideEffect(effect: () -> Unit)
    fun collectParameterInformation() {}
    fun sourceInformation(sourceInformation: String) {}

    /** Opens a group that holds one screen node, made by [factory] the first time. */
    fun startUiNode(key: Int, factory: () -> Node): Node
    fun endUiNode()

    /** Opens the group of a node that [createNode] or [useNode] fills. */
    fun startReusableNode()
    fun startNode()
    /** Makes the node of the group opened last; called while [inserting]. */
    fun <T> createNode(factory: () -> T)
    /** Keeps the node that the group opened last already holds. */
    fun useNode()
    fun endNode()
    /** Runs [block] on the node of the group opened last, with [value]. */
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    companion object : ComposerCompanion() {
        val Empty: Any get() = EmptyValue
    }

    /** The decompiled code's name for the companion: `a` is [Empty]. */
    object a_2 {
        @JvmField
        val a: `Composer$a_2$a` = EmptyValue
    }

    // Obfuscated names used by the decompiled callers.
    /** getSkipping */
    fun s(): Boolean = skipping
    /** skipToGroupEnd */
    fun y() = skipToGroupEnd()
    /** startRestartGroup; the decompiled callers hold the result as the ComposerImpl. */
    fun p(key: Int): ComposerImpl = startRestartGroup(key) as ComposerImpl
    /** endRestartGroup; the scope is null as this runtime composes again from the root. */
    fun b0(): Y.J0_2? = endRestartGroup() as Y.J0_2?
    /** startReplaceGroup */
    fun M(key: Int) = startReplaceGroup(key)
    /** endReplaceGroup */
    fun D() = endReplaceGroup()
    /** startReplaceableGroup */
    fun e(key: Int) = startReplaceableGroup(key)
    /** endReplaceableGroup */
    fun J() = endReplaceableGroup()
    /** end(isNode): closes the group opened last, as endReplaceGroup (false) or endNode (true). */
    fun X(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    /** startDefaults */
    fun v0() = startDefaults()
    /** endDefaults */
    fun Y() = endDefaults()
    /** getDefaultsInvalid */
    fun g0(): Boolean = defaultsInvalid
    /** changed(Object) */
    fun l(value: Any?): Boolean = changed(value)
    /** changedInstance(Object) */
    fun L(value: Any?): Boolean = changedInstance(value)
    /** changed(boolean) */
    fun c(value: Boolean): Boolean = changed(value)
    /** changed(int) */
    fun i(value: Int): Boolean = changed(value)
    /** changed(long) */
    fun j(value: Long): Boolean = changed(value)
    /** changed(float) */
    fun g(value: Float): Boolean = changed(value)
    /** changed(double) */
    fun Q(value: Double): Boolean = changed(value)
    /** rememberedValue */
    fun f(): Any? = rememberedValue()
    /** updateRememberedValue */
    fun E(value: Any?) = updateRememberedValue(value)
    /** consume */
    fun <T> z(key: CompositionLocal<T>): T = consume(key)
    /** getCompoundKeyHash */
    fun G(): Int = compoundKeyHash
    /** getCurrentCompositionLocalMap */
    fun B(): CompositionLocalMap = currentCompositionLocalMap
    /** getApplier */
    fun u(): Applier<*> = applier
    /** getInserting */
    fun m(): Boolean = inserting
    /** startReusableNode */
    fun r() = startReusableNode()
    /** createNode */
    fun <T> v(factory: () -> T) = createNode(factory)
    /** useNode */
    fun C() = useNode()
    /** endNode */
    fun K() = endNode()
}

/** The companion's supertype, so that `Composer.Companion.a` (the decompiled name of Empty) is a field. */
abstract class ComposerCompanion {
    @JvmField
    val a: `Composer$a_2$a` = EmptyValue
}

/** The type of the "empty slot" value, under the name that the decompiled callers use. */
class `Composer$a_2$a` internal constructor() {
    override fun toString() = "Empty"
}

/** The current node's tree, as the decompiled callers check it (`applier !is Y.f_2`). */
interface Applier<N> {
    val current: N
}

/** The locals provided at a place of the composition. */
interface CompositionLocalMap {
    operator fun <T> get(key: CompositionLocal<T>): T
}

internal val EmptyValue = `Composer$a_2$a`()

private data class JoinedKey(val left: Any?, val right: Any?)

internal class Group(val key: Int, val dataKey: Any?) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<Group>()
    /** The node that this group holds: a screen [Node], or what a decompiled caller's factory made. */
    var node: Any? = null
}

/** The composer; the decompiled callers name it (`startRestartGroup` hands it to them). */
class ComposerImpl internal constructor(private val host: CompositionHost) : Composer {
    private class Frame(val group: Group, val inserting: Boolean) {
        var slot = 0
        var child = 0
    }

    private val stack = ArrayList<Frame>()
    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()
    internal val remembered = ArrayList<RememberObserver>()
    internal val forgotten = ArrayList<RememberObserver>()
    internal val sideEffects = ArrayList<() -> Unit>()

    /** Set between a [rememberedValue] and the [updateRememberedValue] that may follow it. */
    private var slotRead = false

    internal fun begin(root: Group, parentLocals: List<Map<CompositionLocal<*>, Any?>>) {
        stack.clear()
        locals.clear()
        locals.addAll(parentLocals)
        stack.add(Frame(root, root.children.isEmpty() && root.slots.isEmpty()))
        slotRead = false
    }

    internal fun end() {
        val frame = stack.removeAt(stack.size - 1)
        trim(frame)
    }

    private val top get() = stack[stack.size - 1]

    override val skipping: Boolean get() = false
    // Nothing is skipped, so the defaults are always worked out again.
    override val defaultsInvalid: Boolean get() = true
    /** True while the group opened last was made in this composition. */
    override val inserting: Boolean get() = top.inserting
    override val currentCompositeKeyHash: Int
        get() {
            var h = 0
            for (i in 0 until stack.size) {
                val g = stack[i].group
                h = (h * 31 + g.key) * 31 + (g.dataKey?.hashCode() ?: 0)
                h = h * 31 + (if (i + 1 < stack.size) stack[i].child else 0)
            }
            return h
        }
    override val currentRecomposeScope: RecomposeScope = object : RecomposeScope {
        override fun invalidate() = host.invalidate()
    }

    override val currentCompositionLocalMap: CompositionLocalMap
        get() {
            val snapshot = currentLocals()
            return object : CompositionLocalMap {
                override fun <T> get(key: CompositionLocal<T>): T = lookup(snapshot, key)
            }
        }

    override val applier: Applier<*> = object : Y.f_2<Any?> {
        override val current: Any? get() = currentNode()
    }

    private fun currentNode(): Any? {
        for (i in stack.indices.reversed()) stack[i].group.node?.let { return it }
        return null
    }

    private fun startGroup(key: Int, dataKey: Any?) {
        val parent = top
        val children = parent.group.children
        val index = parent.child
        var group: Group? = null
        var created = false
        if (index < children.size) {
            val c = children[index]
            if (c.key == key && c.dataKey == dataKey) {
                group = c
            } else if (dataKey != null) {
                for (j in index + 1 until children.size) {
                    val m = children[j]
                    if (m.key == key && m.dataKey == dataKey) {
                        children.removeAt(j)
                        children.add(index, m)
                        group = m
                        break
                    }
                }
            }
        }
        if (group == null) {
            group = Group(key, dataKey)
            children.add(index, group)
            created = true
        }
        parent.child++
        stack.add(Frame(group, created || parent.inserting))
        slotRead = false
    }

    private fun endGroup() {
        trim(stack.removeAt(stack.size - 1))
        slotRead = false
    }

    private fun trim(frame: Frame) {
        val g = frame.group
        while (g.children.size > frame.child) dispose(g.children.removeAt(g.children.size - 1))
        while (g.slots.size > frame.slot) forget(g.slots.removeAt(g.slots.size - 1))
    }

    private fun dispose(group: Group) {
        for (i in group.children.indices.reversed()) dispose(group.children[i])
        for (i in group.slots.indices.reversed()) forget(group.slots[i])
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) forgotten.add(value)
    }

    override fun startRestartGroup(key: Int): Composer {
        startGroup(key, null)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? {
        endGroup()
        return null
    }

    override fun startReplaceGroup(key: Int) = startGroup(key, null)
    override fun endReplaceGroup() = endGroup()
    override fun startReplaceableGroup(key: Int) = startGroup(key, null)
    override fun endReplaceableGroup() = endGroup()
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key, dataKey)
    override fun endMovableGroup() = endGroup()
    override fun startDefaults() = startGroup(-127, null)
    override fun endDefaults() = endGroup()

    override fun skipToGroupEnd() {
        val frame = top
        frame.child = frame.group.children.size
        frame.slot = frame.group.slots.size
    }

    override fun skipCurrentGroup() {
        top.child++
    }

    override fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = true

    override fun joinKey(left: Any?, right: Any?): Any = JoinedKey(left, right)

    private fun nextSlot(): Any? {
        val frame = top
        val slots = frame.group.slots
        val value = if (frame.slot < slots.size) slots[frame.slot] else EmptyValue.also { slots.add(it) }
        frame.slot++
        return value
    }

    override fun rememberedValue(): Any? = nextSlot().also { slotRead = true }

    override fun updateRememberedValue(value: Any?) {
        // Callers may store without reading first (Updater.set while inserting): take the next slot.
        if (!slotRead) nextSlot()
        slotRead = false
        val frame = top
        val old = frame.group.slots[frame.slot - 1]
        if (old === value) return
        forget(old)
        frame.group.slots[frame.slot - 1] = value
        if (value is RememberObserver) remembered.add(value)
    }

    override fun changed(value: Any?): Boolean {
        slotRead = false
        val old = nextSlot()
        if (old != value) {
            top.group.slots[top.slot - 1] = value
            return true
        }
        return false
    }

    override fun changedInstance(value: Any?): Boolean {
        slotRead = false
        val old = nextSlot()
        if (old !== value) {
            top.group.slots[top.slot - 1] = value
            return true
        }
        return false
    }

    override fun <T> consume(key: CompositionLocal<T>): T = lookup(locals, key)

    @Suppress("UNCHECKED_CAST")
    private fun <T> lookup(locals: List<Map<CompositionLocal<*>, Any?>>, key: CompositionLocal<T>): T {
        if (key is MappedCompositionLocal<*, T>) return mapped(locals, key)
        for (i in locals.indices.reversed()) {
            val m = locals[i]
            if (m.containsKey(key)) {
                val v = m[key]
                return (if (v is State<*>) v.value else v) as T
            }
        }
        return key.defaultValue()
    }

    private fun <S, T> mapped(locals: List<Map<CompositionLocal<*>, Any?>>, key: MappedCompositionLocal<S, T>): T =
        key.map(lookup(locals, key.source))

    internal fun currentLocals(): List<Map<CompositionLocal<*>, Any?>> = ArrayList(locals)

    internal fun pushLocals(values: Array<out ProvidedValue<*>>) {
        val m = HashMap<CompositionLocal<*>, Any?>()
        for (v in values) m[v.compositionLocal] = v.value
        locals.add(m)
    }

    internal fun popLocals() {
        locals.removeAt(locals.size - 1)
    }

    override fun recordSideEffect(effect: () -> Unit) {
        sideEffects.add(effect)
    }

    override fun startUiNode(key: Int, factory: () -> Node): Node {
        startGroup(key, null)
        val g = top.group
        val node = g.node as? Node ?: factory().also { g.node = it }
        return node
    }

    override fun endUiNode() = endGroup()

    override fun startReusableNode() = startGroup(125, null)
    override fun startNode() = startGroup(125, null)

    override fun <T> createNode(factory: () -> T) {
        top.group.node = factory()
    }

    override fun useNode() {
        check(top.group.node != null) { "useNode: this group holds no node" }
    }

    override fun endNode() = endGroup()

    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        (top.group.node as T).block(value)
    }
}
