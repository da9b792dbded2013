package checklist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SaveChecklistLambda(private val viewModel: ChecklistViewModel, private val navigateBack: () -> Unit) {
    operator fun invoke() {
        // Writes the edited inputs into a copy of the loaded checklist before saving it
        val checklist = viewModel.checklist!!.copy()
        for (input in viewModel.inputs) {
            checklist.checklistItems?.get(viewModel.arguments.checklistItem)?.inputComponents?.get(input.key)?.input =
                input.value
        }
        viewModel.viewModelScope.launch { viewModel.saveChecklist(checklist) }
        // Navigation does not wait for the save to finish.
        navigateBack()
    }
}
