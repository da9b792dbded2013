/*
 * Saves one checklist by awaiting repository.updateChecklist with the view model's project id.
 */
package app.checklist

import se.lordevik.entities.ProjectChecklist

class SaveChecklistAction(private val viewModel: ChecklistViewModel, private val checklist: ProjectChecklist) {
    suspend operator fun invoke() {
        viewModel.repository.updateChecklist(viewModel.projectIdArg.projectId, checklist)
    }
}
