package app.editproject

import app.data.DataResource
import app.ui.log.ActionLogger
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import se.lordevik.entities.Project

class ProjectUpdater(
    private val viewModel: EditProjectDateViewModel
) : FlowCollector<DataResource<Project>> {
    override suspend fun emit(value: DataResource<Project>) {
        // Every emission is logged, including ones without data.
        ActionLogger.log(value, viewModel.useCase )
        val project = value.data
        viewModel.viewStates.update {
            // update may run this lambda more than once under contention. Null data clears the
            // dates instead of keeping the previous ones.
            if (project != null) viewModel.reduce(
                it,
                LoadEvent.ProjectLoaded(StartEndDates(project.start, project.end))
            )
            else viewModel.reduce(it, LoadEvent.ProjectCleared)
        }
    }
}
