/*
 * Assembles one reorderable checklist row as a list item. The headline is an input field, the
 * leading side holds the drag handle and checkbox, and the trailing side holds the delete button.
 * The selected-id and editing states are passed to both the input field and the delete button, and
 * the delete button uses them to decide whether it is visible.
 */
package app.checklist4

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusManager as Perms2
import app.checklist4.NewCheckList as ChecklistEntry
import sh.calvin.reorderable.ReorderableCollectionItemScope
import java.util.UUID

@Composable
fun ReorderableCollectionItemScope.ReorderableChecklistItem(
    isDragging: Boolean,
    item: ChecklistEntry,
    index: Int,
    loadedState: ChecklistState.Loaded,
    permissions: Perms2,
    onDragEnd: () -> Unit,
    onEdit: (String, String, Int) -> Unit,
    selectedId: MutableState<UUID>,
    onSelect: (Int, String) -> Unit,
    onRemove: (Int?) -> Unit,
    titleText: MutableState<String>,
    editing: MutableState<Boolean>,
) {
    val elevation = 4.dp

    // Inside leadingContent, this refers to the item scope receiver that the drag handle needs.
    // The checkbox reports through onSelect, the input field's done callback is onDragEnd, and
    // delete clicks go to onRemove with the row index.
    ListItem(
        headlineContent = {
            ChecklistInputField(
                item = item,
                index = index,
                state = loadedState,
                focusManager = permissions,
                onDone = onDragEnd,
                onChange = onEdit,
                activeIdState = selectedId,
                textState = titleText,
                focusState = editing
            )
        },
        leadingContent = { ChecklistEntryContent(this, item, onSelect, index) },
        trailingContent = {
            ChecklistDialogSection(
                item = item,
                onDismiss = onRemove,
                index = index,
                expanded = editing,
                selectedId = selectedId
            )
        },
        shadowElevation = elevation
    )
}
