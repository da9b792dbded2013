/*
 * Shows an overflow icon button that opens a menu. DropdownButton holds a remembered expanded
 * flag: the button sets it true and the menu's dismiss request sets it false. DropdownMenu hands
 * that same dismiss callback to the content, so menu items can close the menu themselves.
 */
package app.drawer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * An icon button that opens a dropdown menu with the given content.
 */
@Composable
fun DropdownButton(
    content: @Composable ColumnScope.(dismiss: () -> Unit) -> Unit,
) {
    // Remembered so the open flag survives recomposition; the menu starts closed.
    val expanded = remember { mutableStateOf(false) }
    Box {
        Row {
            IconButton(onClick = { expanded.value = true }) {
                Icon(Icons.Default.MoreVert, contentDescription = null)
            }
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            menuContent = content,
        )
    }
}

/**
 * A Material dropdown menu whose content gets the dismiss callback.
 */
@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    menuContent: @Composable ColumnScope.(dismiss: () -> Unit) -> Unit,
) {
    androidx.compose.material3.DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
    ) {
        // Items get onDismissRequest as their dismiss argument, so calling it closes the menu just
        // as an outside tap does.
        menuContent(onDismissRequest)
    }
}
