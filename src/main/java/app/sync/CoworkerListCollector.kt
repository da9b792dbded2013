/*
 * Maps each resource holding a Firestore query snapshot to a resource holding a list of Coworker
 * objects, passes API errors through and throws on other states. Its downstream type is fixed, so
 * the result needs no cast on emit.
 */
package app.sync

import resource.Resource.Companion.successOf
import com.google.firebase.firestore.QuerySnapshot
import app.resource.ApiErrorMessages
import resource.Resource
import resource.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Coworker

class CoworkerListCollector(private val downstream: FlowCollector<Resource<List<Coworker>>>) : FlowCollector<Resource<*>> {

  override suspend fun emit(value: Resource<*>) {
    val state = value.state
    val transformedState: Resource<List<Coworker>> = when (state) {
      is ResourceState.Success -> {
        // Success data must be a QuerySnapshot, or this cast throws ClassCastException.
        val data = state.data as QuerySnapshot
        // An empty snapshot yields a success with an empty list.
        Resource.successOf(data.toObjects(Coworker::class.java))
      }
      is ResourceState.Failure.ApiResultError -> state
      else -> throw IllegalStateException(ApiErrorMessages.unexpectedState("this should not happen: ", state))
    }
    downstream.emit(transformedState)
  }
}
