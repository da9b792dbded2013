/*
 * Routes the four drag callbacks of Compose's detectDragGestures to separate handler objects that
 * all share one ReorderState.
 */
package app.checklist.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

class DragGestureHandler2(private val state: ReorderState) {

    suspend fun handle(scope: PointerInputScope) {
        scope.detectDragGestures(
            onDragStart = DragPositionHandler(state),
            onDragCancel = ResetHandler(state),
            onDragEnd = ClearHandler(state),
            onDrag = DragGestureHandler(state))
    }

}
