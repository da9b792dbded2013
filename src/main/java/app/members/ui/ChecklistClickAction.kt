package app.members.ui

import androidx.compose.runtime.MutableState
import se.lordevik.entities.ProjectChecklist

/**
 * Click on one checklist card of the summary step: shows that checklist's tasks (by its document
 * id) and opens the task dialog.
 */
class ChecklistClickAction(
    private val onItemClick: (String) -> Unit,
    private val item: ProjectChecklist,
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onItemClick(item.documentId.orEmpty())
        showDialog.value = true
    }
}
