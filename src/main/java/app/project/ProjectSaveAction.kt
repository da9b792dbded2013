/*
 * Creates the project through the repository and tracks a create-project click. It then moves the
 * state to ReviewLoading with the new id, which is null when the response carries no data.
 */
package app.project

import app.analytics2.ButtonClickedEvent
import kotlinx.coroutines.flow.update

suspend fun ProjectSaveAction(
	viewModel: TrackerViewModel,
	projectName: String,
	projectDescription: String
) {
	val ticket = viewModel.repository.createProject(
		name = projectName,
		description = projectDescription
	)
	val id = ticket.data?.id
	viewModel.tracker.track(ButtonClickedEvent(ButtonClickedEvent.ButtonType.CreateProject.INSTANCE))
	viewModel.state.update {
		it.copy(page = CreatePage.ReviewLoading(id))
	}
}
