/*
 * Collector for the project flow: each emitted resource is logged, then reduced into the view
 * state, as a DatesSaved effect carrying the project's dates when data is present, otherwise as
 * Loading.
 */
package app.editproject

import resource.Resource as DataResource
import app.logging.ActionLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import se.lordevik.entities.Project

class ProjectUpdater(
    private val viewModel: EditProjectDateViewModel
) : FlowCollector<DataResource<Project>> {
    override suspend fun emit(value: DataResource<Project>) {
        ActionLogger.logResource(value, viewModel.useCase )
        val project = value.data
        viewModel.viewStates.update {
            if (project != null) viewModel.reducer(
                it,
                EditProjectDateViewEffect.DatesSaved(StartEndDates(project.start, project.end))
            )
            else viewModel.reducer(it, EditProjectDateViewEffect.Loading)
        }
    }
}
