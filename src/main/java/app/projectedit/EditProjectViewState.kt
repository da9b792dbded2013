package app.projectedit

import state.Resource

/**
 * Starts as Resource.Empty until the first effect is reduced.
 */
data class EditProjectViewState(
    val projectState: Resource<SummaryEditProjectData> = Resource.Empty()
)
