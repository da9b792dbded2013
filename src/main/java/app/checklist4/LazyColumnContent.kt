/*
 * Builds the checklist editor's lazy list: one keyed input field per loaded row, followed by a
 * trailing add-item row. Every field shares the same active-id, text and focus states, so only the
 * active row shows the edit buffer while the others show their labels. Both a finishing keyboard
 * action and the trailing row use onAddItem.
 */
package app.checklist4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import sh.calvin.reorderable.ReorderableLazyListState as ScreenScope
import java.util.UUID

class LazyColumnContent(
    private val state: ChecklistState.Loaded,
    private val coroutineScope: ScreenScope,
    private val focusManager: FocusManager,
    private val onAddItem: () -> Unit,
    private val onChange: (String, String, Int) -> Unit,
    private val activeItemId: MutableState<UUID>,
    private val activeItemText: MutableState<String>,
    private val isActive: MutableState<Boolean>,
    private val onValueChange: (Int, String) -> Unit,
    private val onItemSelect: (Int) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        val keyFunction = ChecklistItemKeyFunction()
        // Keying by UUID keeps each field's remembered handlers with its own item when rows are
        // inserted or reordered.
        listScope.itemsIndexed(state.newCheckList, key = keyFunction) { index, item ->
            ChecklistInputField(
                item, index, state, focusManager, onAddItem, onChange,
                activeItemId, activeItemText, isActive,
            )
        }
        listScope.item {
            ChecklistItemRow(onAddItem, focusManager)
        }
    }
}
