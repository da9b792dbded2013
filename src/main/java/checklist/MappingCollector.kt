/*
 * Logs every emitted resource, then forwards its data to the wrapped collector; a resource whose
 * data is null is logged but not forwarded.
 */
package checklist

import app.logging.ActionLogger
import app.logging.ErrorLogger
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectChecklist

class MappingCollector(
    private val upstream: FlowCollector<ProjectChecklist>, private val logger: ErrorLogger
) : FlowCollector<Resource<ProjectChecklist>> {
    override suspend fun emit(value: Resource<ProjectChecklist>) {
        ActionLogger.logResource(value, logger)
        val resource = value.data
        if (resource != null) upstream.emit(resource)
    }
}
