// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation.selection): selectable and
// toggleable nodes. They set the node's "selected"/"checked" and the "onClick" that selects or
// toggles it. See stubs/README.md.
package androidx.compose.foundation.selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Stable
import androidx.compose.ui.LayoutElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodePropsElement
import androidx.compose.ui.semantics.Role

private fun props(state: Pair<String, Boolean>, enabled: Boolean, role: Role?, onClick: () -> Unit): Map<String, Any?> {
    val m = LinkedHashMap<String, Any?>()
    m[state.first] = state.second
    if (enabled) m["onClick"] = onClick
    if (role != null) m["role"] = role.toString()
    return m
}

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    this then NodePropsElement(props("selected" to selected, enabled, role, onClick))

/**
 * The interactionSource and indication are dropped, so no press interactions are emitted and no
 * ripple is drawn, as they would be in Compose.
 */
fun Modifier.selectable(
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = this then NodePropsElement(props("selected" to selected, enabled, role, onClick))

fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    this then NodePropsElement(props("checked" to value, enabled, role) { onValueChange(!value) })

fun Modifier.toggleable(
    value: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    role: Role? = null,
    onValueChange: (Boolean) -> Unit,
): Modifier = this then NodePropsElement(props("checked" to value, enabled, role) { onValueChange(!value) })

@Stable
fun Modifier.selectableGroup(): Modifier = this then LayoutElement("selectableGroup")
