package app.projects

import app.images.ui.mapResult
import app.mapper.EntityMapper
import app.resource.ApiErrorMessages
import resource.Resource
import resource.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.ProjectImage

class ProjectImageCollector(private val delegate: FlowCollector<ResourceState>) : FlowCollector<Resource<EntityMapper>> {
    override suspend fun emit(value: Resource<EntityMapper>) {
        // Success is mapped to ProjectImage and API errors pass through unchanged; any other state
        // throws IllegalStateException, ending collection.
        val mapped = when (val st = value.state()) {
            is ResourceState.Success -> Resource.mapResult(st.mapper.map(ProjectImage::class.java))
            is ResourceState.Failure.ApiResultError -> st
            else -> error(ApiErrorMessages.of("this should not happen: ", st))
        }
        delegate.emit(mapped)
    }
}
