// Stand-in for Jetpack Compose Foundation (androidx.compose.foundation): click modifiers. An
// enabled click sets the node's "onClick" (and "onLongClick") property, which the start command's
// runner calls for a tap. See stubs/README.md.
package androidx.compose.foundation

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodePropsElement
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.interaction.MutableInteractionSource

/** Shows a press; nothing is drawn in the stand-in. */
@Stable
interface Indication

@RequiresOptIn(message = "This foundation API is experimental and is likely to change or be removed in the future.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi

internal fun clickProps(enabled: Boolean, role: Role?, onClick: () -> Unit, onLongClick: (() -> Unit)? = null): Map<String, Any?> {
    val props = LinkedHashMap<String, Any?>()
    if (enabled) {
        props["onClick"] = onClick
        if (onLongClick != null) props["onLongClick"] = onLongClick
    }
    if (role != null) props["role"] = role.toString()
    return props
}

/**
 * onClickLabel is ignored here; Compose gives it to accessibility services as the label of the
 * click action.
 */
fun Modifier.clickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = this then NodePropsElement(clickProps(enabled, role, onClick))

fun Modifier.clickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit,
): Modifier = this then NodePropsElement(clickProps(enabled, role, onClick))

/**
 * onDoubleClick and both labels never reach the node's properties here, so a double tap has no
 * handler, unlike in Compose.
 */
fun Modifier.combinedClickable(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = this then NodePropsElement(clickProps(enabled, role, onClick, onLongClick))

fun Modifier.combinedClickable(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onLongClickLabel: String? = null,
    onLongClick: (() -> Unit)? = null,
    onDoubleClick: (() -> Unit)? = null,
    onClick: () -> Unit,
): Modifier = this then NodePropsElement(clickProps(enabled, role, onClick, onLongClick))
