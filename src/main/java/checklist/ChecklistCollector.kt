/*
 * Stores each emitted checklist on the view model, then replaces the UI state with the reduction
 * of the current state and the checklist item chosen by the navigation arguments.
 */
package checklist

import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectChecklist

class ChecklistCollector(private val viewModel: ChecklistViewModel) : FlowCollector<ProjectChecklist> {
    override suspend fun emit(value: ProjectChecklist) {
        viewModel.checklist = value
        val state = viewModel.state
        state.value = viewModel.reduce(
            state.value,
            ChecklistPair.Item(viewModel.checklist!!.checklistItems!![viewModel.arguments.checklistItem])
        )
    }
}
