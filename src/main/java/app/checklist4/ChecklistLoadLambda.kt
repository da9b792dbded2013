package app.checklist4

class ChecklistLoadLambda(private val viewModel: ChecklistViewModel, private val navigateBack: () -> Unit){
    suspend operator fun invoke(){
        // navigateBack runs only after load returns; if load throws, it never runs.
        val projectId = viewModel.arguments.projectId
        viewModel.repository.load(projectId,viewModel.arguments.checklistId)
        navigateBack()
    }
}
