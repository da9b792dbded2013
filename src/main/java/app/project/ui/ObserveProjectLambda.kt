package app.project.ui

import app.util.ErrorLogger

/**
 * Suspends while collecting the project flow, reducing each emission into the view state.
 */
suspend fun ObserveProjectLambda(viewModel: ProjectSettingsViewModel, errorLogger: ErrorLogger?) {
    viewModel.repository.getProjectFlow(viewModel.projectId.value).collect(ProjectCollector(errorLogger, viewModel))
}
