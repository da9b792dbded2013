/*
 * Unwraps a flow of ProjectEvent resources. Each resource is logged through ActionLogger with the
 * given ErrorLogger, and its data, if present, is emitted.
 */
package app.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.logging.ActionLogger
import app.logging.ErrorLogger
import resource.Resource
import se.lordevik.entities.ProjectEvent

class EventFlow(
    private val flow: Flow<Resource<ProjectEvent>>,
    private val logger: ErrorLogger
) : Flow<ProjectEvent> {

    override suspend fun collect(collector: FlowCollector<ProjectEvent>) {
        flow.collect {
            ActionLogger.logResource(it, logger)
            // Resources without data are logged but not passed on.
            it.data?.let { collector.emit(it) }
        }
    }
}
