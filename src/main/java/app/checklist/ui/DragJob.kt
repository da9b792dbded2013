package app.checklist.ui

import E.j_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The swap that DragGestureHandler launches when the dragged item or its target is the first
 * visible one: the list first scrolls to [scrollIndex] at its current scroll offset, so that the
 * list does not keep the first item first while the two change places, then onMove swaps them.
 */
class DragJob(
    private val reorderState: ReorderState,
    private val scrollIndex: Int,
    private val draggedItem: j_2,
    private val targetItem: j_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { swap() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun swap() {
        val listState = reorderState.listState
        listState.scrollToItem(scrollIndex, listState.firstVisibleItemScrollOffset)
        reorderState.onMove(draggedItem.index, targetItem.index)
    }
}
