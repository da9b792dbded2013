// Stand-in for Reorderable (sh.calvin.reorderable): reorderable lazy lists. Nothing is dragged on
// the stand-in's screen: the state keeps the list and the move callback, ReorderableItem shows its
// content (never being dragged) in a "ReorderableItem" node, and a drag handle marks its node
// "draggable". A finished drag is the node's "dragTo" (the key of the item it is dropped on): the
// move callback gets both items' infos from the list state, as the library gives them. See
// stubs/README.md.
package sh.calvin.reorderable

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodePropsElement
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.UiNode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ReorderableLazyCollectionDefaults {
    val ScrollThreshold: Dp = 48.dp
}

@Stable
class ReorderableLazyListState internal constructor(
    val state: LazyListState,
    internal val onMove: State<suspend CoroutineScope.(from: LazyListItemInfo, to: LazyListItemInfo) -> Unit>,
) {
    /** No item is ever being dragged in the stand-in. */
    val isAnyItemDragging: Boolean get() = false
}

@Composable
fun rememberReorderableLazyListState(
    lazyListState: LazyListState,
    scrollThresholdPadding: PaddingValues = PaddingValues(0.dp),
    scrollThreshold: Dp = ReorderableLazyCollectionDefaults.ScrollThreshold,
    onMove: suspend CoroutineScope.(from: LazyListItemInfo, to: LazyListItemInfo) -> Unit,
): ReorderableLazyListState {
    val onMoveState = rememberUpdatedState(onMove)
    return remember(lazyListState) { ReorderableLazyListState(lazyListState, onMoveState) }
}

@Stable
interface ReorderableCollectionItemScope {
    fun Modifier.draggableHandle(
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource? = null,
        onDragStarted: (startedPosition: Offset) -> Unit = {},
        onDragStopped: () -> Unit = {},
    ): Modifier

    fun Modifier.longPressDraggableHandle(
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource? = null,
        onDragStarted: (startedPosition: Offset) -> Unit = {},
        onDragStopped: () -> Unit = {},
    ): Modifier
}

private class ReorderableCollectionItemScopeImpl(private val itemEnabled: Boolean) : ReorderableCollectionItemScope {
    override fun Modifier.draggableHandle(
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        onDragStarted: (startedPosition: Offset) -> Unit,
        onDragStopped: () -> Unit,
    ): Modifier = if (enabled && itemEnabled) this then NodePropsElement(mapOf("draggable" to true)) else this

    override fun Modifier.longPressDraggableHandle(
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        onDragStarted: (startedPosition: Offset) -> Unit,
        onDragStopped: () -> Unit,
    ): Modifier = draggableHandle(enabled, interactionSource, onDragStarted, onDragStopped)
}

@Composable
fun LazyItemScope.ReorderableItem(
    state: ReorderableLazyListState,
    key: Any,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable ReorderableCollectionItemScope.(isDragging: Boolean) -> Unit,
) {
    val scope = remember(enabled) { ReorderableCollectionItemScopeImpl(enabled) }
    val coroutineScope = rememberCoroutineScope()
    val dragTo = { target: Any ->
        val infos = state.state.layoutInfo.visibleItemsInfo
        val from = infos.first { it.key == key }
        val to = infos.first { it.key == target }
        coroutineScope.launch { state.onMove.value(this, from, to) }
        Unit
    }
    UiNode("ReorderableItem", modifier then NodePropsElement(mapOf("key" to key, "dragTo" to if (enabled) dragTo else null))) { scope.content(false) }
}
