/*
 * Maps Firestore invite query snapshots into Invite results. A success is converted with
 * toObjects, an API error is passed on as its state, and any other state throws.
 */
package app.sync

import com.google.firebase.firestore.QuerySnapshot
import resource.Resource
import resource.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Invite

class InviteFlow2(val invites: Flow<Resource<QuerySnapshot>>) : Flow<Any?> {

    override suspend fun collect(invites: FlowCollector<Any?>) {
        this.invites.collect {
            val result = when (it.state) {
                is ResourceState.Success -> {
                    val mapper = it.state.data.toObjects(Invite::class.java)
                    Resource.mapResult(mapper)
                }
                is ResourceState.Failure.ApiResultError -> {
                    it.state
                }
                else -> {
                    // A loading state or any other failure type ends collection with an
                    // IllegalStateException.
                    error("this should not happen: ${it.state}")
                }
            }
            invites.emit(result)
        }
    }

}
