/*
 * Unwraps a flow of image-list resources. Each resource is logged through ActionLogger, and only
 * lists whose data is non-null are emitted.
 */
package app.detail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.logging.ActionLogger
import app.logging.ErrorLogger
import resource.Resource
import se.lordevik.entities.ProjectImage

class ImageFlow(
    private val flow: Flow<Resource<List<ProjectImage>>>,
    private val logger: ErrorLogger
): Flow<List<ProjectImage>> {

    override suspend fun collect(collector: FlowCollector<List<ProjectImage>>) {
        flow.collect {
            ActionLogger.logResource(it, logger)
            // A null list is skipped, so downstream collectors see only loaded lists.
            it.data?.let { collector.emit(it) }
        }
    }
}
