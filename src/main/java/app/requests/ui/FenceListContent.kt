/*
 * Returns the menu content as a ColumnScope lambda so a caller can pass it straight to
 * DropdownMenu; expanded is the same state the owning menu reads to decide whether it is open.
 */
package app.requests.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

// Dropdown entries, one per option; choosing one reports it and closes the menu.
fun FenceListContent(
    options: Collection<Int>,
    onSelected: (Int) -> Unit,
    expanded: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    for (value in options) {
        // Each option is shown through stringResource, so every entry must be a valid string
        // resource id.
        DropdownMenuItem(
            text = { Text(stringResource(value)) },
            onClick = {
                onSelected(value)
                expanded.value = false
            })
    }
}
