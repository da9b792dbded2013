/*
 * Turns a stream of untyped resources into lists of Invite objects, one result per upstream value.
 * Collecting subscribes to the upstream flow through a new InviteCollector. A success is converted
 * from its QuerySnapshot with toObjects, an API error is forwarded as it is, and any other state
 * throws IllegalStateException, which ends collection.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Invite

class InviteFlow(
    private val upstream: Flow<Resource<*>>,
) :
    Flow<Resource<out List<Invite>>> {
    override suspend fun collect(collector: FlowCollector<Resource<out List<Invite>>>) =
        upstream.collect(InviteCollector(collector))

    class InviteCollector(
        private val collector: FlowCollector<Resource<out List<Invite>>>,
    ) :
        FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            val state = value.state()
            val resource: Resource<out List<Invite>> = when (state) {
                is ResourceState.Success -> {
                    // The cast fails with ClassCastException if the data is not a QuerySnapshot.
                    val mapped = (state.data as QuerySnapshot).toObjects(Invite::class.java)
                    Resource.toResource(mapped)
                }
                is ResourceState.Failure.ApiResultError -> state

                else -> throw IllegalStateException("this should not happen: $state")


            }
            // Emission suspends until the downstream collector accepts the value.
            collector.emit(resource)
        }


    }
}
