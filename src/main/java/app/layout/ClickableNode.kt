/*
 * Makes a layout node clickable. It turns pointer taps into onClick calls, reports press, release
 * and cancel as interactions on the optional source, and adds an accessibility action when onTap
 * is set. Its three mutable properties are read each time a gesture or action fires. Which
 * optional gesture handlers exist is decided when pointer input handling starts.
 */
package app.layout

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.coroutineScope

internal class ClickableNode(
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
) :
    AbstractClickableNode(
        interactionSource,
        indication,
        enabled,
        onClickLabel,
        role,
        onClick
    ) {

    var contentDescription: String? = null
    var onTap: (() -> Unit)? = null
    var onLongClick: (() -> Unit)? = null

    /**
     * The action is added only while onTap is non-null and uses contentDescription as its label;
     * returning true tells accessibility services the action was handled.
     */
    override fun applySemantics(semantics: SemanticsPropertyReceiver) {
        if (onTap != null) {
            val label = contentDescription
            semantics.set(
                SemanticsActions.OnLongClick,
                AccessibilityAction(label = label, action = {
                    onTap?.invoke()
                    true
                })
            )
        }
    }

    /**
     * With onDoubleTap passed as null, detectTapGestures reports a tap without waiting for a
     * possible second tap, so onClick is not delayed when that callback is absent or the node is
     * disabled.
     */
    override suspend fun handlePointerInput(scope: PointerInputScope): Unit = scope.detectTapGestures(
        onDoubleTap = if (enabled && onLongClick != null) { { onLongClick?.invoke() } } else null,
        onLongPress = if (enabled && onTap != null) { { onTap?.invoke() } } else null,
        onPress = { offset ->
            if (enabled) {
                val source = interactionSource
                if (source != null) {
                    coroutineScope {
                        val press = PressInteraction.Press(offset)
                        source.emit(press)
                        // tryAwaitRelease returns true if the pointer lifts and false if the
                        // gesture is cancelled, so the emitted Press is closed by a Release or a
                        // Cancel that refers to it.
                        val released = tryAwaitRelease()
                        source.emit(
                            if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)
                        )
                    }
                }
            }
        },
        onTap = { if (enabled) onClick() }
    )
}
