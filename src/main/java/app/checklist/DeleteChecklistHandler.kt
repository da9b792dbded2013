/*
 * Runs a checklist deletion for one id as a coroutine in the view model's scope, returning at
 * once.
 */
package app.checklist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DeleteChecklistHandler(private val vm: ChecklistViewModel) : (String) -> Unit {
    override fun invoke(checklistId: String) {
        vm.viewModelScope.launch {
            DeleteChecklistAction(
                vm, checklistId
            )()
        }

    }
}
