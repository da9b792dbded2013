package app.checklist4

import app.checklist.args.ChecklistArgs
import app.ui.SavedStateStore

/**
 * Opens the shown checklist in the checklist editor (route
 * projects/{projectId}/editchecklist/{checklistId}).
 */
class ChecklistSaveAction(
    private val navigator: SavedStateStore,
    private val projectId: String,
    private val checklistRef: ChecklistViewData,
) : () -> Unit {
    override fun invoke() {
        navigator.setKey(ChecklistArgs.of(projectId, checklistRef.checklist.checklistId).route())
    }
}
