/*
 * Passes each resource from the wrapped GeoFencesFlow through unchanged, so it can be used as a
 * Flow of geofence list resources.
 */
package app.sync

import resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.GeoFence

class GeofenceListFlowAlt(val projectEvents: GeoFencesFlow) : Flow<Resource<List<GeoFence>>> {

    override suspend fun collect(projectEvents: FlowCollector<Resource<List<GeoFence>>>) {
        this.projectEvents.collect {
            projectEvents.emit(it)
        }
    }

}
