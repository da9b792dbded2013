/*
 * Screen state holding the project summary; it starts as an empty Resource.
 */
package app.projectedit

import app.resource.Resource

data class EditProjectViewState(
    val projectState: Resource<SummaryEditProjectData> = Resource.Empty()
)
