package app.projectevents

import app.resource.Resource
import kotlinx.collections.immutable.ImmutableList
import se.lordevik.entities.ProjectEvent

/**
 * What the project's event list shows: Loading until the repository first emits.
 */
data class EventsViewState(
    val state: Resource<ImmutableList<ProjectEvent>>
)
