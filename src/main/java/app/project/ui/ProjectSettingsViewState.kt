/*
 * Immutable screen state; both fields start Empty until reduce replaces them.
 */
package app.project.ui

import app.resource.Resource
import se.lordevik.entities.Project

data class ProjectSettingsViewState(
    val projectState: Resource<Project> = Resource.Empty(),
    val geofenceEnabled: Resource<Boolean> = Resource.Empty()
)
