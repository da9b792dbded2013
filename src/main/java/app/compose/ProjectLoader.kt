package app.compose

/** Collects the project from the repository and hands every update to [ProjectCollector]. */
class ProjectLoader(private val viewModel: EditProjectAddressViewModel) {
    /**
     * Suspends while the flow emits; every emission goes through one ProjectCollector.
     */
    suspend fun load() {
        viewModel.repository.observeProject(viewModel.navArgs.projectId)
            .collect(ProjectCollector(viewModel))
    }
}
