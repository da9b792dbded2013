/*
 * Publishes a Success state holding one IsoCertTemplate into the view model's state through a
 * compare-and-set loop.
 */
package app.checklist3

import app.resource.Resource

suspend fun loadChecklists(
    viewModel: ProjectImportViewModel
) {
  val state = viewModel.state
  // Retries until the compare-and-set on the state succeeds.
  do {
    val oldViewState = state.value
    // Rebuilt on every pass; the new state never depends on oldViewState, so a retry only repeats
    // the same value.
    val checklistUpdated = ChecklistEvent.ChecklistUpdated(listOf(ChecklistTemplate.IsoCertTemplate()))
    val newViewState = ProjectImportChecklistViewState(
        Resource.Success(
            ProjectImportChecklistViewData(checklistUpdated.checklists)
        )
    )
  } while (!state.compareAndSet(oldViewState, newViewState))
}
