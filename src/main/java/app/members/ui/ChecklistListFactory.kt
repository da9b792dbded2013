package app.members.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.checklist5.CheckboxItem
import app.checklist5.ProjectAndCheckboxes

/**
 * Rows of the task dialog: one checkbox a task of the chosen checklist (showTasksList), ticked
 * while the task is among the selected ones; a change goes to [onToggle].
 */
class ChecklistListFactory(
    private val state: ProjectAndCheckboxes,
    private val onToggle: (CheckboxItem, Boolean) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(state.checkLists.showTasksList) { item ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(
                    checked = state.checkLists.selectedCheckLists.contains(item),
                    onCheckedChange = { checked -> onToggle(item, checked) },
                )
                Text(item.title)
            }
        }
    }
}
