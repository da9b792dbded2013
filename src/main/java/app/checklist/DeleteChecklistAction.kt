package app.checklist

class DeleteChecklistAction(private val viewModel: ChecklistViewModel, private val checklistId: String) {
    /**
     * This deletes the checklist given at construction from the view model's project, and
     * suspends until the repository call returns.
     */
    suspend operator fun invoke() {
        viewModel.repository.deleteChecklist(viewModel.projectIdArg.projectId, checklistId)
    }
}
