/*
 * Shows a delete button at the end of a checklist row only while editing is on and this row's
 * entry is the selected one, and reports the row's list position to the caller.
 */
package app.checklist4

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import java.util.UUID

@Composable
fun ChecklistDialogSection(
    item: NewCheckList,
    onDismiss: (Int?) -> Unit,
    index: Int,
    expanded: MutableState<Boolean>,
    selectedId: State<UUID?>
) {
    // Only shown on the entry that is currently selected for editing
    if (expanded.value && selectedId.value == item.id)
    IconButton(
        onClick = remember(onDismiss, index) { { onDismiss(index) } }
    ) {
        Icon(Icons.Default.Delete, contentDescription = null)
    }
}
