/*
 * Sets one input value inside a checklist held by the view model, then saves that whole checklist
 * in a coroutine.
 */
package app.checklist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UpdateChecklistInputHandler(private val vm: ChecklistViewModel) : (String, Int, Int, String?) -> Unit {
    override fun invoke(checklistId: String, checklistIndex: Int, inputIndex: Int, value: String?) {
        // checklistId must match a document in vm.checklists.data. The copied list holds the same
        // elements, so the edit changes that checklist object itself.
        val checklist = vm.checklists.data.toMutableList().let { list -> list[list.indexOfFirst { it.documentId == checklistId }] }
        checklist.checklistItems?.get(checklistIndex)?.inputComponents?.get(inputIndex)?.input =
            value
        vm.viewModelScope.launch {
            (SaveChecklistAction(vm, checklist)
                )()
        }
    }
}
