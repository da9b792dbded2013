/*
 * Unwraps each Resource of project images for the next collector: every resource is logged through
 * ActionLogger, and only one whose data is non-null is forwarded.
 */
package app.projects

import resource.Resource
import app.logging.ActionLogger
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectImage

class ProjectDataCollector(
    private val downstream: FlowCollector<List<ProjectImage>>,
    private val viewModel: ProjectViewModel2
) : FlowCollector<Resource<List<ProjectImage>>> {

    override suspend fun emit(value: Resource<List<ProjectImage>>) {
        ActionLogger.logResource(value, viewModel.checklistRepository)
        val data = value.data
        // A resource without data is logged but emits nothing, so downstream keeps showing the
        // previous list.
        if (data != null) {
            downstream.emit(data)
        }
    }
}
