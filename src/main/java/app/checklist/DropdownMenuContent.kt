/*
 * Draws one dropdown item using ChecklistPair's text and icon, with a click handler that wraps the
 * menu's visibility state.
 */
package app.checklist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ColumnScope.DropdownMenuContent(showDropdownMenu: MutableState<Boolean>) {
    // Remembered without keys, so the handler keeps the state object from the first composition.
    val onClick = remember { PreviewLambdas(showDropdownMenu) }
    DropdownMenuItem(
        text = ChecklistPair.dropdownItemText,
        onClick = onClick,
        leadingIcon = ChecklistPair.dropdownItemLeadingIcon
    )
}
