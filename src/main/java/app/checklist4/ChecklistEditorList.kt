/*
 * Draws the checklist editor's entries as a lazy column whose rows can be dragged to reorder, with
 * a confirmation dialog for deletes. It holds no state of its own: the caller owns the entries,
 * the edited entry's id and text, and the dialog flag, and each callback only reports a change.
 * The screen therefore updates only when the caller passes new values back. One id marks both the
 * entry whose text is being edited and the entry waiting to be deleted.
 */
package app.checklist4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import se.lordevik.R
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState
import java.util.UUID

/**
 * The entries of the checklist editor, one reorderable row each (drag handle, checkbox, label,
 * delete), then a row that adds an entry. The entry with id [newItemId] is the one being edited:
 * its field shows [inputText]. Deleting asks first; the entry to delete is the one with
 * [newItemId].
 */
@Composable
fun ChecklistEditorList(
    lazyListState: LazyListState,
    entries: List<NewCheckList>,
    reorderableLazyListState: ReorderableLazyListState,
    focusManager: FocusManager,
    onAdd: () -> Unit,
    onValueChange: (Int, String, Int) -> Unit,
    onCheckedChange: (Int, Boolean) -> Unit,
    onDelete: (Int) -> Unit,
    newItemId: UUID,
    onNewItemIdChange: (UUID) -> Unit,
    inputText: String,
    onInputTextChange: (String) -> Unit,
    showDeleteDialog: Boolean,
    onShowDeleteDialogChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    if (showDeleteDialog) {
        // Confirm looks the entry up by id when pressed, not by an index saved earlier, so a
        // reorder in between still deletes the right entry; if no entry has the id, index is -1
        // and nothing is deleted.
        AlertDialog(
            onDismissRequest = { onShowDeleteDialogChange(false) },
            confirmButton = {
                TextButton(onClick = {
                    onShowDeleteDialogChange(false)
                    val index = entries.indexOfFirst { it.id == newItemId }
                    if (index >= 0) onDelete(index)
                }) { Text(stringResource(R.string.delete)) }
            },
            dismissButton = {
                TextButton(onClick = { onShowDeleteDialogChange(false) }) { Text(stringResource(R.string.cancel)) }
            },
            title = { Text(stringResource(R.string.checklist_editor_delete_item)) }
        )
    }

    LazyColumn(modifier = modifier, state = lazyListState) {
        // Rows are keyed by entry id, so each row keeps its field and focus with its entry when
        // the order changes; duplicate ids would break LazyColumn's keys.
        itemsIndexed(entries, key = { _, entry -> entry.id }) { index, entry ->
            ReorderableItem(reorderableLazyListState, key = entry.id) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // The click does nothing; the draggableHandle modifier starts the drag, so
                    // only this icon, not the whole row, begins a reorder.
                    IconButton(onClick = {}, modifier = Modifier.draggableHandle()) {
                        Icon(Icons.Default.DragIndicator, contentDescription = null)
                    }
                    // The checked state is stored as the entry's input text.
                    Checkbox(
                        checked = entry.input.toBoolean(),
                        onCheckedChange = { checked -> onCheckedChange(index, checked) }
                    )
                    // Typing in another entry first makes it the edited one, then stores the text,
                    // and the row index is passed as both Int arguments. For example, typing
                    // "Milk" in row 2 while row 0 is edited moves newItemId to row 2 and calls
                    // onValueChange(2, "Milk", 2).
                    OutlinedTextField(
                        value = if (entry.id == newItemId) inputText else entry.label,
                        onValueChange = { text ->
                            if (entry.id != newItemId) onNewItemIdChange(entry.id)
                            onInputTextChange(text)
                            onValueChange(index, text, index)
                        },
                        modifier = Modifier.weight(1f),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        keyboardActions = KeyboardActions(onNext = {
                            // Past the last entry a new one is added; the editor moves the focus to it.
                            if (index == entries.lastIndex) onAdd() else focusManager.moveFocus(FocusDirection.Down)
                        }),
                    )
                    // Before asking, the tapped entry becomes the edited one and its label is
                    // copied into inputText; the dialog's confirm uses that id to find what to
                    // delete.
                    IconButton(onClick = {
                        onNewItemIdChange(entry.id)
                        onInputTextChange(entry.label)
                        onShowDeleteDialogChange(true)
                    }) {
                        Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.delete))
                    }
                }
            }
        }
        // The add row is a plain item after the keyed entries and outside ReorderableItem, so it
        // cannot be dragged.
        item {
            Row(modifier = Modifier.fillMaxWidth()) {
                TextButton(onClick = onAdd) { Text(stringResource(R.string.add)) }
            }
        }
    }
}
