// Stand-in for Jetpack Compose Material 3 (androidx.compose.material3): snackbars.
// SnackbarHostState shows one message at a time (callers queue up behind it) and answers each
// showSnackbar with how it ended; SnackbarHost shows the current one as a "Snackbar" node and
// dismisses it when its duration runs out on the main looper's clock. See stubs/README.md.
package androidx.compose.material3

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.node.UiSlot
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

enum class SnackbarDuration { Short, Long, Indefinite }

enum class SnackbarResult { Dismissed, ActionPerformed }

@Stable
interface SnackbarVisuals {
    val message: String
    val actionLabel: String?
    val withDismissAction: Boolean
    val duration: SnackbarDuration
}

@Stable
interface SnackbarData {
    val visuals: SnackbarVisuals
    fun performAction()
    fun dismiss()
}

@Stable
class SnackbarHostState {
    private val mutex = Mutex()

    var currentSnackbarData: SnackbarData? by mutableStateOf(null)
        private set

    suspend fun showSnackbar(
        message: String,
        actionLabel: String? = null,
        withDismissAction: Boolean = false,
        duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
    ): SnackbarResult = showSnackbar(SnackbarVisualsImpl(message, actionLabel, withDismissAction, duration))

    suspend fun showSnackbar(visuals: SnackbarVisuals): SnackbarResult = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                currentSnackbarData = SnackbarDataImpl(visuals, continuation)
            }
        } finally {
            currentSnackbarData = null
        }
    }

    private class SnackbarVisualsImpl(
        override val message: String,
        override val actionLabel: String?,
        override val withDismissAction: Boolean,
        override val duration: SnackbarDuration,
    ) : SnackbarVisuals

    private class SnackbarDataImpl(
        override val visuals: SnackbarVisuals,
        private val continuation: CancellableContinuation<SnackbarResult>,
    ) : SnackbarData {
        override fun performAction() {
            if (continuation.isActive) continuation.resume(SnackbarResult.ActionPerformed)
        }

        override fun dismiss() {
            if (continuation.isActive) continuation.resume(SnackbarResult.Dismissed)
        }
    }
}

/** How long a snackbar stays, in milliseconds, as Compose times it when no accessibility service asks for longer. */
internal fun SnackbarDuration.toMillis(): Long = when (this) {
    SnackbarDuration.Indefinite -> Long.MAX_VALUE
    SnackbarDuration.Long -> 10000L
    SnackbarDuration.Short -> 4000L
}

@Composable
fun SnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) },
) {
    val currentSnackbarData = hostState.currentSnackbarData
    LaunchedEffect(currentSnackbarData) {
        if (currentSnackbarData != null) {
            val duration = currentSnackbarData.visuals.duration.toMillis()
            if (duration != Long.MAX_VALUE) {
                delay(duration)
                currentSnackbarData.dismiss()
            }
        }
    }
    // The current snackbar appears and disappears at once here; Compose fades and scales it in and
    // out.
    UiNode("SnackbarHost", modifier) {
        if (currentSnackbarData != null) snackbar(currentSnackbarData)
    }
}

object SnackbarDefaults {
    val shape: Shape @Composable get() = MaterialTheme.shapes.extraSmall
    val color: Color @Composable get() = MaterialTheme.colorScheme.inverseSurface
    val contentColor: Color @Composable get() = MaterialTheme.colorScheme.inverseOnSurface
    val actionColor: Color @Composable get() = MaterialTheme.colorScheme.inversePrimary
    val actionContentColor: Color @Composable get() = MaterialTheme.colorScheme.inversePrimary
    val dismissActionContentColor: Color @Composable get() = MaterialTheme.colorScheme.inverseOnSurface
}

@Composable
fun Snackbar(
    modifier: Modifier = Modifier,
    action: @Composable (() -> Unit)? = null,
    dismissAction: @Composable (() -> Unit)? = null,
    actionOnNewLine: Boolean = false,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Color = SnackbarDefaults.color,
    contentColor: Color = SnackbarDefaults.contentColor,
    actionContentColor: Color = SnackbarDefaults.actionContentColor,
    dismissActionContentColor: Color = SnackbarDefaults.dismissActionContentColor,
    content: @Composable () -> Unit,
) {
    // actionOnNewLine, shape and containerColor are not read in either Snackbar overload.
    UiNode("Snackbar", modifier) {
        ProvideContentColor(contentColor) { content() }
        ProvideContentColor(actionContentColor) { UiSlot("action", action) }
        ProvideContentColor(dismissActionContentColor) { UiSlot("dismissAction", dismissAction) }
    }
}

@Composable
fun Snackbar(
    snackbarData: SnackbarData,
    modifier: Modifier = Modifier,
    actionOnNewLine: Boolean = false,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Color = SnackbarDefaults.color,
    contentColor: Color = SnackbarDefaults.contentColor,
    actionColor: Color = SnackbarDefaults.actionColor,
    actionContentColor: Color = SnackbarDefaults.actionContentColor,
    dismissActionContentColor: Color = SnackbarDefaults.dismissActionContentColor,
) {
    val visuals = snackbarData.visuals
    val actionLabel = visuals.actionLabel
    val action: @Composable (() -> Unit)? = if (actionLabel != null) {
        { TextButton(onClick = { snackbarData.performAction() }) { Text(actionLabel) } }
    } else null
    // The dismiss control holds a bare Icon node with the fixed description "Dismiss", not a drawn
    // close icon as in Compose.
    val dismissAction: @Composable (() -> Unit)? = if (visuals.withDismissAction) {
        { IconButton(onClick = { snackbarData.dismiss() }) { UiNode("Icon", props = mapOf("contentDescription" to "Dismiss")) } }
    } else null
    // The message is stored as the node's "text" property rather than composed as a Text child as
    // Compose does, and contentColor is never provided in this overload.
    UiNode("Snackbar", modifier, mapOf("text" to visuals.message)) {
        ProvideContentColor(actionColor) { UiSlot("action", action) }
        ProvideContentColor(dismissActionContentColor) { UiSlot("dismissAction", dismissAction) }
    }
}
