/*
 * Maps each resource holding a Firestore query snapshot to one holding a list of Company objects,
 * keeps API errors as they are and throws on other states. T is unchecked: the value is cast to a
 * resource on entry, and the result is cast back to T on emit.
 */
package app.sync

import resource.Resource.Companion.successOf
import com.google.firebase.firestore.QuerySnapshot
import app.resource.ApiErrorMessages
import resource.Resource
import resource.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Company

class CompanyListCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    val state = (value as Resource<List<Company>>).state
    val transformedState = when (state) {
      is ResourceState.Success -> {
        // Success data must be a QuerySnapshot, or this cast throws ClassCastException.
        val data = state.data as QuerySnapshot
        Resource.successOf(data.toObjects(Company::class.java))
      }
      is ResourceState.Failure.ApiResultError -> state
      else -> throw IllegalStateException(ApiErrorMessages.unexpectedState("this should not happen: ", state))
    }
    downstream.emit(transformedState as T)
  }
}
