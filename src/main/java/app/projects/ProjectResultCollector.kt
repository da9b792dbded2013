/*
 * Logs every event-list Resource, then forwards its data to the delegate.
 */
package app.projects

import app.logging.ActionLogger
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectEvent

class ProjectResultCollector(private val delegate: FlowCollector<List<ProjectEvent>>, private val scope: ProjectViewModel2) : FlowCollector<Resource<List<ProjectEvent>>> {
    override suspend fun emit(value: Resource<List<ProjectEvent>>) {
        ActionLogger.logResource(value, scope.checklistRepository)
        // A Resource with null data is logged but never reaches the delegate.
        value.data?.let { delegate.emit(it) }
    }
}
