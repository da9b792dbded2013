/*
 * Marks where a drag begins: it finds the visible list item spanning the given position and
 * records that item's index and offset in the ReorderState.
 */
package app.checklist.ui;

import E.j_2;

import r0.e_2;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragPositionHandler implements Function1 {
    public final ReorderState reorderState;

    public DragPositionHandler(ReorderState reorderState) {
        this.reorderState = reorderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long packedValue = ((e_2) obj).a;
        ReorderState reorderState = this.reorderState;
        Iterator it = ((Iterable) reorderState.listState.j().j()).iterator();
        j_2 found;
        // Find the visible item that spans the touched position
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            j_2 next = (j_2) it.next();
            int offset = next.a();
            int offset2 = next.a() + next.getSize();
            int position = (int) e_2.e(packedValue);
            // Both ends are inclusive and the position is truncated toward zero, so an item
            // spanning 0 to 40 matches 40.9; at a shared boundary the first item in iteration
            // order wins.
            if (offset <= position && position <= offset2) {
                found = next;
                break;
            }
        }
        // When no item spans the position, draggedIndex and dragStartOffset keep their previous
        // values.
        if (found != null) {
            reorderState.draggedIndex.setValue(Integer.valueOf(found.getIndex()));
            reorderState.dragStartOffset.setValue(Integer.valueOf(found.a()));
        }
        return Unit.INSTANCE;
    }
}
