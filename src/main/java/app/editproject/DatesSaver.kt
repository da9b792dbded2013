/*
 * Writes the chosen start and end dates to the repository, then marks the view state as saved.
 */
package app.editproject

import kotlinx.coroutines.flow.update

class DatesSaver(private val viewModel: EditProjectDateViewModel, private val dates: StartEndDates) {
    suspend operator fun invoke() {
        viewModel.projectRepository.updateDates(viewModel.projectKey.projectId, dates.start, dates.end)
        viewModel.viewStates.update { it.copy(newDateSaved = true) }
    }
}
