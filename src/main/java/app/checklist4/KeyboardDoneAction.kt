/*
 * Handles a row's keyboard action by comparing the row's index with the last index of the loaded
 * list.
 */
package app.checklist4

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class KeyboardDoneAction(
    private val targetIndex: Int,
    private val state: ChecklistState.Loaded,
    private val focusManager: FocusManager,
    private val onDone: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(focus: KeyboardActionScope) {
        // Go to the next row; on the last row finish instead.
        val currentIndex = state.newCheckList.lastIndex
        // For example, with three rows, rows 0 and 1 move focus down and row 2 calls onDone. With
        // an empty list the last index is -1, so no row matches.
        if (targetIndex != currentIndex) focusManager.moveFocus(FocusDirection.Down)
        else onDone()
    }
}
