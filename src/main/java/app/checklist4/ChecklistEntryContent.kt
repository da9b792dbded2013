/*
 * Builds the leading part of a checklist row from two controls. The first is a drag handle for
 * reordering, which only works inside the reorderable item scope. The second is a checkbox that is
 * checked only when the entry's text equals "true" ignoring case, so any other text shows as
 * unchecked. Toggling it reports "true" or "false" together with the row index.
 */
package app.checklist4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragIndicator
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sh.calvin.reorderable.ReorderableCollectionItemScope

@Composable
fun ChecklistEntryContent(
    scope: ReorderableCollectionItemScope,
    data: NewCheckList,
    onItemChange: (Int, String) -> Unit,
    index: Int
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This is a stable no-op click handler, remembered so each recomposition passes the same
        // lambda.
        val boOnClicked = remember { { } }

        // The button only serves as the drag handle for reordering
        with(scope) {
            // draggableHandle only resolves inside the item scope, which is why the with block is
            // needed.
            IconButton(onClick = boOnClicked, modifier = Modifier.draggableHandle()) {
                Icon(Icons.Default.DragIndicator, contentDescription = null)
            }
        }

        // The checked state is stored as the entry's text
        Checkbox(
            checked = data.input.toBoolean(),
            onCheckedChange = remember(onItemChange, index) { { checked -> onItemChange(index, checked.toString()) } }
        )
    }
}
