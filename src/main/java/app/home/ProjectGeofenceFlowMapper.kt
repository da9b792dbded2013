/*
 * Builds the project image-suggestion section. Each project with a geopoint, start and end gets a
 * nearby-media query for its date range. The results are combined, trimmed to two images per
 * project, and built into list items. Those items are emitted to the collector.
 */
package app.home

import com.firebase.geofire.GeoLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import se.lordevik.entities.Project

class ProjectGeofenceFlowMapper(
    private val collector: FlowCollector<List<ListItem>>,
    private val projects: List<Project>,
    private val repository: HomeViewModel
) {
    suspend fun map() {
        val projectFlows = projects.mapNotNull { project ->
            val geopoint = project.placeComponents?.placeGeoPoint
            val start = project.start
            val end = project.end
            // A project missing any of geopoint, start or end gets no query, because mapNotNull
            // drops it.
            if (geopoint != null && start != null && end != null) {
                return@mapNotNull repository.mediaRepository.queryNearby(
                    GeoLocation(
                        geopoint.latitude,
                        geopoint.longitude
                    ), start to end
                ).mapLatest { ProjectItemsMapper(project)(it) }
            }
            return@mapNotNull null
        }

        // With no queries, flowOf(emptyList()) emits once, and ProjectItemsBuilder turns that into
        // an empty item list.
        val flow: Flow<List<List<ProjectImages>>> = if (projectFlows.isEmpty()) flowOf(emptyList()) else ItemsFlowCombiner(projectFlows.toTypedArray())

        collector.emitAll(object : Flow<List<ListItem>> {
            override suspend fun collect(collector: FlowCollector<List<ListItem>>) {
                // FlatteningCollector keeps at most two images per project before building, so
                // inner lists of 5, 1 and 0 images yield 3 suggestions.
                flow.collect(FlatteningCollector { collector.emit(ProjectItemsBuilder(it).build()) })
            }
        })
    }

}
