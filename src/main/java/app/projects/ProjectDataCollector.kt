package app.projects

import resource.Resource
import app.ui.ActionLogger
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectImage

class ProjectDataCollector(
    private val downstream: FlowCollector<List<ProjectImage>>,
    private val viewModel: ProjectViewModel
) : FlowCollector<Resource<List<ProjectImage>>> {

    /**
     * Every resource is logged. Only those carrying data reach the downstream, so the last shown
     * photos stay in place while a resource has no data.
     */
    override suspend fun emit(value: Resource<List<ProjectImage>>) {
        ActionLogger.log(value, viewModel.checklistRepository)
        val data = value.dataOrNull
        if (data != null) {
            downstream.emit(data)
        }
    }
}
