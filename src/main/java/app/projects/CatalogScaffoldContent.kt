/*
 * Places a more-actions dropdown in a row and fills it with the project's menu entries, built from
 * the loaded state, the title and the edit and delete callbacks.
 */
package app.projects

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.drawer.DropdownButton as MoreActionsMenu

class CatalogScaffoldContent(
    private val state: ProjectViewLoadedData,
    private val title: String,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit
) {
    @Composable
    fun RowScope.Content() {
        MoreActionsMenu {
            // The extension Content needs both this menu object and the menu's column scope as
            // receivers, and with() supplies the first.
            with(
                MoreActionsMenuContent(
                    state = state,
                    title = title,
                    onEdit = onEdit,
                    onDelete = onDelete
                )
            )
            {
                Content()
            }
        }
    }
}
