/*
 * Holds the state of a drag-to-reorder gesture over a lazy list. Gesture handlers record which
 * item is dragged and where it started, and graphics layer blocks read computeDragOffset and
 * offsetAnimatable to translate items. When a drag stops, settleDrag clears the drag fields at
 * once while a spring carries the released item back to its slot. The mutable fields use
 * neverEqualPolicy, so each write notifies readers even when the value is unchanged.
 */
package app.checklist.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import r0.e_2

class ReorderState(
    @JvmField
    val listState: LazyListState,
    @JvmField
    val scope: CoroutineScope,
    @JvmField
    val onMove: (Int, Int) -> Unit
) {
    @JvmField
    val draggedIndex: MutableState<Int?> = mutableStateOf(null, neverEqualPolicy())
    @JvmField
    val moveChannel: Channel<Float> = Channel()
    @JvmField
    val dragOffsetBase: MutableState<Float> = mutableStateOf(0f, neverEqualPolicy())
    @JvmField
    val dragStartOffset: MutableState<Int> = mutableStateOf(0, neverEqualPolicy())
    /**
     * Keeps the released index while the settle animation runs and is cleared when it ends.
     */
    val targetIndex: MutableState<Int?> = mutableStateOf(null, neverEqualPolicy())
    val offsetAnimatable: Animatable<Float, AnimationVector1D> = Animatable(0f)

    /**
     * Searches only visible items, so it returns null when nothing is dragged or the dragged item
     * is out of view.
     */
    fun findDraggedItem(): LazyListItemInfo? {
        val visibleItems: List<LazyListItemInfo> = listState.layoutInfo.visibleItemsInfo
        var i: Int = 0
        val size: Int = visibleItems.size
        while (i < size) {
            val item: LazyListItemInfo = visibleItems.get(i)
            i = i + 1
            val index = draggedIndex.value
            if (index == null || item.index != index) {
                continue
            }
            return item
        }
        return null
    }

    fun computeDragOffset(): Float {
        val draggedItem: LazyListItemInfo? = findDraggedItem()

        return if (draggedItem != null) {
            val start: Float = dragStartOffset.value.toFloat()
            // Subtracting the current layout offset keeps the item under the finger as the list
            // moves it: a base of 120, a start of 300 and a layout offset of 380 give 40.
            dragOffsetBase.value + start - draggedItem.offset.toFloat()
        } else 0f
    }

    fun settleDrag() {
        val index: Int? = draggedIndex.value
        if (index != null) {
            targetIndex.value = index
            // Read before the fields below are reset, because computeDragOffset depends on them.
            val currentOffset: Float = computeDragOffset()
            // Animate the released item from its current offset back into place
            scope.launch {
                val offsetAnimatable = offsetAnimatable
                offsetAnimatable.snapTo(currentOffset)

                val animatable2 = offsetAnimatable
                val springSpec: SpringSpec<Float> = spring(stiffness = 400f, visibilityThreshold = 1f)
                animatable2.animateTo(0f, springSpec)

                val targetIndex = targetIndex
                targetIndex.value = null
            }

        }
        // Reset without waiting for the animation, so a new drag starts from cleared fields.
        dragOffsetBase.value = 0f
        draggedIndex.value = null
        dragStartOffset.value = 0
    }
    /**
     * Starts a drag at the visible item under the touched position by recording that item's index
     * and start offset. With no item there, both keep their previous values. The first commit's
     * DragPositionHandler does it.
     */
    fun onDragStart(offset: Offset) {
        DragPositionHandler(this).invoke(e_2(offset))
    }

    /** A drag that ends or is cancelled settles the same way. */
    fun onDragInterrupted() = settleDrag()
}
