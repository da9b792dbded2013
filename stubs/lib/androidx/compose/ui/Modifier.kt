// Stand-in for Jetpack Compose UI (androidx.compose.ui): the Modifier chain. Nothing is laid out or
// drawn; the layout composables read from the chain the elements that tell about their screen node
// (a click, a test tag, a content description...) and set them on it. See stubs/README.md.
package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.tree.Node
import androidx.compose.ui.platform.InspectorInfo

@Stable
interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun <R> foldOut(initial: R, operation: (Element, R) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    /** then(other), as the decompiled Java callers name it. */
    fun d(other: Modifier): Modifier = then(other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = operation(this, initial)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** A modifier's node; the stand-in keeps it and never attaches it to a layout. */
    abstract class Node {
        var isAttached: Boolean = false
            internal set
        open val shouldAutoInvalidate: Boolean get() = true
        open fun onAttach() {}
        open fun onDetach() {}
        open fun onReset() {}
    }

    /** The companion's type as the decompiled Java callers name it; `Modifier.a_2.b` is the companion. */
    interface a_2 : Modifier {
        companion object {
            @JvmField val b: a_2 = Modifier
        }
    }

    companion object : a_2 {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun <R> foldOut(initial: R, operation: (Element, R) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(internal val outer: Modifier, internal val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun <R> foldOut(initial: R, operation: (Modifier.Element, R) -> R): R =
        outer.foldOut(inner.foldOut(initial, operation), operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
}

/**
 * Stand-in's own element: what it adds to the screen node of the composable it is applied to
 * (its "onClick", "testTag", "contentDescription"... properties).
 */
open class NodePropsElement(val props: Map<String, Any?>) : Modifier.Element {
    open fun applyTo(node: Node) {
        node.props.putAll(props)
    }
}

/**
 * Stand-in's own element for what only changes layout or drawing (padding, size, colours...): kept
 * in the chain with its [name] and [value], and not acted on.
 */
data class LayoutElement(val name: String, val value: Any? = null) : Modifier.Element

/** Sets on [node] what the elements of this chain tell about it, outermost first. */
fun Modifier.applyTo(node: Node) {
    foldIn(Unit) { _, e ->
        when (e) {
            is NodePropsElement -> e.applyTo(node)
            is ComposedModifier -> {}
        }
    }
}

/** A modifier made by a composable [factory]; [materialize] runs the factories of a chain. */
open class ComposedModifier(
    val inspectorInfo: InspectorInfo.() -> Unit,
    val factory: @Composable Modifier.() -> Modifier,
) : Modifier.Element

fun Modifier.composed(
    inspectorInfo: InspectorInfo.() -> Unit = {},
    factory: @Composable Modifier.() -> Modifier,
): Modifier = this then ComposedModifier(inspectorInfo, factory)

@Composable
fun materializeModifier(modifier: Modifier): Modifier {
    if (modifier.all { it !is ComposedModifier }) return modifier
    val elements = modifier.foldIn(ArrayList<Modifier.Element>()) { list, e -> list.add(e); list }
    var result: Modifier = Modifier
    for (e in elements) {
        result = result then if (e is ComposedModifier) materializeModifier(e.factory(Modifier)) else e
    }
    return result
}
