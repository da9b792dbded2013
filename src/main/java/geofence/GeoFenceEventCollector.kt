/*
 * Receives each batch of geofence events and looks up each kept event's project document in
 * Firestore. It then stores a copy of that event, renamed to the project's name, back into the
 * view model's source.
 */
package geofence

import app.firestore.support.projectDocument
import app.tasks.await
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.GeoFenceEvent
import se.lordevik.entities.Project

class GeoFenceEventCollector internal constructor(
    private val viewModel: GeoFenceSuggestionViewModel
) : FlowCollector<List<GeoFenceEvent>> {
    override suspend fun emit(value: List<GeoFenceEvent>) {
        collectEvents(value)
    }

    private suspend fun collectEvents(geoFenceEvents: List<GeoFenceEvent>) {
        // Events with a null projectName pass; named ones pass only if the name contains the
        // substring.
        geoFenceEvents
            .filter { it.projectName?.contains("xxx") ?: true }
            .forEach { event ->
                val project = viewModel.firestore.projectDocument(event.projectId!!).get().await(
                    ErrorLogger(viewModel)
                ).data?.toObject(Project::class.java) ?: return@forEach

                // Reached only when the document loaded and deserialized; otherwise that event is
                // skipped.
                viewModel.source.addFenceEvent(
                    event.copy(
                        projectName = project.name
                    )
                )
            }
    }
}
