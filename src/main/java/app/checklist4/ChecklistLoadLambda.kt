package app.checklist4

class ChecklistLoadLambda(private val viewModel: ChecklistViewModel, private val navigateBack: () -> Unit){
    suspend operator fun invoke(){
        // navigateBack runs only after the delete returns; if it throws, it never runs.
        val projectId = viewModel.arguments.projectId
        viewModel.repository.deleteChecklist(projectId,viewModel.arguments.checklistId)
        navigateBack()
    }
}
