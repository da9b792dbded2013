package app.images.ui

import app.logging.ActionLogger
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import se.lordevik.entities.ProjectImage

/**
 * Every resource is logged. Only those carrying data reach the downstream, so the shown photos
 * stay in place while a resource has no data.
 */
class PhotoFetchCollector(
    private val downstream: FlowCollector<List<ProjectImage>>,
    private val viewModel: PhotoViewModel,
) : FlowCollector<Resource<List<ProjectImage>>> {

    override suspend fun emit(value: Resource<List<ProjectImage>>) {
        ActionLogger.logResource(value, viewModel.repository)
        value.data?.let { downstream.emit(it) }
    }
}
