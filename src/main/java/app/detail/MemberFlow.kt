/*
 * Turns member-list resources into nullable member lists. Each resource is logged through
 * ActionLogger, and exactly one value is emitted per resource, null included.
 */
package app.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.logging.ActionLogger
import app.logging.ErrorLogger
import resource.Resource
import se.lordevik.entities.ProjectMember

class MemberFlow(
    private val flow: Flow<Resource<List<ProjectMember>>>,
    private val logger: ErrorLogger
) : Flow<List<ProjectMember>?> {

    /**
     * Because null is emitted too, the loader's combine can still build a detail when members
     * carry no data.
     */
    override suspend fun collect(collector: FlowCollector<List<ProjectMember>?>) {
        flow.collect {
            ActionLogger.logResource(it, logger)
            // Forwarded even when the resource carries no data
            collector.emit(it.data)
        }
    }
}
