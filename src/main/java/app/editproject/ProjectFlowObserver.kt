/*
 * Collects the repository's project flow, handing every emission to ProjectUpdater; suspends while
 * collecting.
 */
package app.editproject

class ProjectFlowObserver(private val viewModel: EditProjectDateViewModel) {
    suspend operator fun invoke() {
        viewModel.projectRepository.observeProject(viewModel.projectKey.value)
            .collect(ProjectUpdater(viewModel))

    }
}
