package app.checklist4

import app.analytics2.NameOnlyEvent
import app.resource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Deletes the shown checklist from its project, then leaves the screen. The delete runs in the
 * screen's scope; navigateBack runs only after the repository call returns.
 */
class ChecklistBackAction(
    private val state: Resource.Success<ChecklistViewData>,
    private val scope: CoroutineScope,
    private val viewModel: ChecklistViewModel,
    private val navigateBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            viewModel.tracker.track(NameOnlyEvent("checklist-delete"))
            viewModel.repository.deleteChecklist(viewModel.projectId, state.value.checklist.checklistId)
            navigateBack()
        }
    }
}
