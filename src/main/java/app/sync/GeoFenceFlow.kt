/*
 * Maps each document snapshot resource from upstream to one fence resource, wrapping the
 * downstream collector in a private collector on each collect call.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import app.resource.ApiErrorMessages.unexpectedState as unexpected
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.GeoFence

class GeoFenceFlow(private val upstream: Flow<Resource<DocumentSnapshot>>) : Flow<Resource<GeoFence>> {
    override suspend fun collect(collector: FlowCollector<Resource<GeoFence>>) {
        upstream.collect(GeoFenceCollector(collector))
    }

    private class GeoFenceCollector(private val downstream: FlowCollector<Resource<GeoFence>>) : FlowCollector<Resource<DocumentSnapshot>> {

        override suspend fun emit(value: Resource<DocumentSnapshot>) {
            // API errors pass through unchanged; a success becomes a fence via toObject, whose
            // non-null assertion throws when no object results; any other state throws
            // IllegalStateException, ending collection.
            val emit: ResourceState<GeoFence> = when (val localState = value.state) {
                is ResourceState.Failure.ApiResultError -> localState
                is ResourceState.Success -> ResourceState.Success(localState.data.toObject(GeoFence::class.java)!!)
                else -> throw IllegalStateException(unexpected(tag = "this should not happen: ", state = localState))
            }
            downstream.emit(Resource(emit))
        }
    }
}
