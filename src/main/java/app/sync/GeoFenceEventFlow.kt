/*
 * Converts an untyped resource stream into lists of GeoFenceEvent objects. Every collect call
 * wraps the downstream collector in a new GeoFenceEventCollector and collects the upstream flow
 * through it. A success is read as a Firestore QuerySnapshot and mapped with toObjects, API errors
 * pass through unchanged, and any other state throws IllegalStateException, ending the collection.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.GeoFenceEvent

class GeoFenceEventFlow(
    private val upstream: Flow<Resource<*>>,
) :
    Flow<Resource<out List<GeoFenceEvent>>> {
    override suspend fun collect(collector: FlowCollector<Resource<out List<GeoFenceEvent>>>) =
        upstream.collect(GeoFenceEventCollector(collector))

    class GeoFenceEventCollector(
        private val collector: FlowCollector<Resource<out List<GeoFenceEvent>>>,
    ) :
        FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            val state = value.state()
            val resource: Resource<out List<GeoFenceEvent>> = when (state) {
                is ResourceState.Success -> {
                    // Data that is not a QuerySnapshot fails here with ClassCastException.
                    val mapped = (state.data as QuerySnapshot).toObjects(GeoFenceEvent::class.java)
                    Resource.toResource(mapped)
                }
                is ResourceState.Failure.ApiResultError -> state

                else -> throw IllegalStateException("this should not happen: $state")


            }
            // One list or error goes downstream per upstream value, in arrival order.
            collector.emit(resource)
        }


    }
}
