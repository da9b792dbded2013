/*
 * Subscribes to the repository's project flow for this view model's project id and feeds every
 * emission to a ProjectCollector.
 */
package app.project.ui

import app.logging.ErrorLogger

suspend fun ObserveProjectLambda(viewModel: ProjectSettingsViewModel, errorLogger: ErrorLogger) {
    viewModel.repository.observeProject(viewModel.projectId.projectId).collect(ProjectCollector(errorLogger, viewModel))
}
