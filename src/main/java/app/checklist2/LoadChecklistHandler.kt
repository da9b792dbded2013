/*
 * Adapts a plain text callback into a createChecklist call on the given ChecklistViewModel.
 */
package app.checklist2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LoadChecklistHandler(
    private val viewModel: ChecklistViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.createChecklist(text)
    }
}
