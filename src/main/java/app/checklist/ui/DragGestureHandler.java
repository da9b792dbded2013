/*
 * Runs on each drag step of a reorderable list against a shared ReorderState. The step, read with
 * e_2.e, is added to dragOffsetBase and the dragged item's span is rebuilt; another visible item
 * covering its midpoint becomes the move target. Without a target, a nonzero overshoot is offered
 * to moveChannel.
 */
package app.checklist.ui;

import E.F_2;
import E.j_2;

import E0.C_2;

import kotlinx.coroutines.BuildersKt;

import r0.e_2;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragGestureHandler implements Function2 {
    public final ReorderState reorderState;

    public DragGestureHandler(ReorderState reorderState) {
        this.reorderState = reorderState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        C_2 change = (C_2) obj;
        long j = ((e_2) obj2).a;
        change.a();
        ReorderState reorderState = this.reorderState;
        // dragOffsetBase is a running total: 30 so far plus a step of 12 leaves 42.
        reorderState.dragOffsetBase.setValue(Float.valueOf(e_2.e(j) + ((Number) reorderState.dragOffsetBase.getValue()).floatValue()));
        j_2 findDraggedItem = reorderState.findDraggedItem();
        if (findDraggedItem != null) {
            float offset = findDraggedItem.a();
            // Start is the item's offset plus computeDragOffset(); offset 100, a result of 20 and
            // size 40 give start 120, end 160 and midpoint f of 140.
            float computeDragOffset = reorderState.computeDragOffset() + offset;
            float end = findDraggedItem.getSize() + computeDragOffset;
            float f = ((end - computeDragOffset) / 2.0f) + computeDragOffset;
            F_2 listState = reorderState.listState;
            Iterator it = ((Iterable) listState.j().j()).iterator();
            j_2 listItemInfo;
            // Find another visible item under the centre of the dragged one
            while (true) {
                if (!it.hasNext()) {
                    listItemInfo = null;
                    break;
                }
                j_2 next = (j_2) it.next();
                int offset2 = next.a();
                int offset3 = next.a() + next.getSize();
                int i = (int) f;
                // The midpoint is truncated and both bounds are inclusive, so on a shared edge the
                // earlier item wins; the dragged item is never its own target.
                if (offset2 <= i && i <= offset3 && findDraggedItem.getIndex() != next.getIndex()) {
                    listItemInfo = next;
                    break;
                }
            }
            if (listItemInfo != null) {
                // num is the dragged index when the target's index equals listState.h(), the
                // target's index when the dragged one does, and null otherwise, which sends the
                // move straight to onMove.
                Integer num = listItemInfo.getIndex() == listState.h() ? Integer.valueOf(findDraggedItem.getIndex()) : findDraggedItem.getIndex() == listState.h() ? Integer.valueOf(listItemInfo.getIndex()) : null;
                if (num != null) {
                    BuildersKt.launch(reorderState.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DragJob(reorderState, num, findDraggedItem, listItemInfo, null));
                } else {
                    reorderState.onMove.invoke(Integer.valueOf(findDraggedItem.getIndex()), Integer.valueOf(listItemInfo.getIndex()));
                }
                reorderState.draggedIndex.setValue(Integer.valueOf(listItemInfo.getIndex()));
            } else {
                // No swap target: scroll when the dragged item passes the viewport edge
                float floatValue = ((Number) reorderState.dragOffsetBase.getValue()).floatValue() > 0.0f ? kotlin.ranges.RangesKt.coerceAtLeast(end - listState.j().c(), 0.0f) : ((Number) reorderState.dragOffsetBase.getValue()).floatValue() < 0.0f ? kotlin.ranges.RangesKt.coerceAtMost(computeDragOffset - listState.j().f(), 0.0f) : 0.0f;
                if (floatValue != 0.0f) {
                    reorderState.moveChannel.offer(Float.valueOf(floatValue));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
