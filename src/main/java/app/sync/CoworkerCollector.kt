/*
 * Converts each resource holding a Firestore document snapshot into a resource holding a Coworker,
 * passes API errors through and throws on any other state. CoworkerFlow wraps the caller's
 * collector in it.
 */
package app.sync

import com.google.firebase.firestore.DocumentSnapshot
import app.resource.ApiErrorMessages
import resource.Resource
import resource.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Coworker

class CoworkerCollector(private val downstream: FlowCollector<Resource<Coworker>>) : FlowCollector<Resource<*>> {

  override suspend fun emit(value: Resource<*>) {
    val state = value.state
    val transformedState: Resource<Coworker> = when (state) {
      is ResourceState.Success -> {
        val data = state.data as DocumentSnapshot
        // A missing document gives null, so checkNotNull throws IllegalStateException instead of
        // emitting a failure.
        Resource.toResource(checkNotNull(data.toObject(Coworker::class.java)))
      }
      is ResourceState.Failure.ApiResultError -> state
      else -> throw IllegalStateException(ApiErrorMessages.unexpectedState("this should not happen: ", state))
    }
    downstream.emit(transformedState)
  }
}
