// Stand-in for Jetpack Compose UI (androidx.compose.ui.node): where a composable of the stand-in
// puts its node on the screen tree instead of laying out and drawing. Used by the ui, foundation
// and material stand-ins. See stubs/README.md.
package androidx.compose.ui.node

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.tree.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.applyTo
import androidx.compose.ui.focus.rememberFocusTarget
import androidx.compose.ui.materializeModifier

/**
 * Emits one node of [kind]: the modifier's elements set their properties first, then [props]
 * (null values are left out); what [content] emits becomes the node's children. A [focusable] node
 * (a text field) takes its turn when focus moves.
 */
@Composable
fun UiNode(
    kind: String,
    modifier: Modifier = Modifier,
    props: Map<String, Any?> = emptyMap(),
    focusable: Boolean = false,
    content: @Composable () -> Unit = {},
) {
    val m = materializeModifier(modifier)
    rememberFocusTarget(m, focusable)
    val composer = currentComposer
    val node = composer.startUiNode(kind.hashCode()) { Node(kind) }
    node.kind = kind
    node.props.clear()
    m.applyTo(node)
    for ((k, v) in props) if (v != null) node[k] = v
    content()
    composer.endUiNode()
}

/** A slot lambda of a composable, composed inside a "slot:[name]" node; nothing when null. */
@Composable
fun UiSlot(name: String, content: (@Composable () -> Unit)?) {
    if (content != null) UiNode("slot:$name", content = content)
}
