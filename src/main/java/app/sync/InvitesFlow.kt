/*
 * Turns a flow of raw Firestore query resources into a flow of invite lists. collect wraps the
 * downstream collector in an InvitesMapper, which converts the QuerySnapshot of each Success with
 * toObjects and forwards ApiResultError states unchanged.
 */
package app.sync

import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import resource.Resource
import resource.ResourceState
import se.lordevik.entities.Invite
import resource.Resource.Companion.toResource

class InvitesFlow(private val upstream: Flow<Resource<*>>) : Flow<Resource<List<Invite>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<Invite>>>) {
        this.upstream.collect(InvitesMapper(collector))
    }

    class InvitesMapper(val collector: FlowCollector<Resource<List<Invite>>>) : FlowCollector<Resource<*>> {

        override suspend fun emit(value: Resource<*>) {

            // Any other state makes error() throw IllegalStateException, which ends collection.
            // Success data that is not a QuerySnapshot throws ClassCastException.
            val resource: Resource<List<Invite>> = when (value.state) {

                is ResourceState.Success -> Resource.toResource((value.state.data as QuerySnapshot).toObjects(Invite::class.java))

                is ResourceState.Failure.ApiResultError -> value.state as ResourceState.Failure.ApiResultError

                else -> error("this should not happen: ${value.state}")
            }

            collector.emit(resource)
        }

    }
}
