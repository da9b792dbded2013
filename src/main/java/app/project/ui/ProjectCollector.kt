/*
 * Folds each Resource<Project> emission into the view model's state. It logs the resource first,
 * then reduces a ProjectUpdated event when data is present, or ProjectCleared when data is null.
 */
package app.project.ui

import resource.Resource
import app.logging.ErrorLogger
import app.logging.ActionLogger
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Project

class ProjectCollector(
    private val errorLogger: ErrorLogger,
    private val viewModel: ProjectSettingsViewModel
) : FlowCollector<Resource<Project>> {
    override suspend fun emit(value: Resource<Project>) {
        ActionLogger.logResource(value, errorLogger)
        val project = value.data
        val state = viewModel.viewState
        if (project != null) {
            // This loop reads, reduces and then compareAndSets. If another writer changed the
            // state between the read and the swap, it retries on the fresh value so no concurrent
            // update is lost, and reduce may therefore run more than once per emission.
            while (true) {
                val oldViewState = state.value
                val newViewState = viewModel.reduce(oldViewState, ProjectEvent2.ProjectUpdated(project))
                if (state.compareAndSet(oldViewState, newViewState)) break
            }
        } else {
            while (true) {
                val oldViewState = state.value
                val newViewState = viewModel.reduce(oldViewState, ProjectEvent2.ProjectCleared)
                if (state.compareAndSet(oldViewState, newViewState)) break
            }
        }
    }
}
