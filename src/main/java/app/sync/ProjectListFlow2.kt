/*
 * Implements FlowCollector, mapping each resource holding a Firestore query snapshot to one
 * holding a list of Project objects. It passes API errors through and throws on other states. T is
 * unchecked: the value is cast to a resource on entry and the result back to T before the
 * downstream gets it.
 */
package app.sync

import resource.Resource.Companion.successOf
import com.google.firebase.firestore.QuerySnapshot
import app.resource.ApiErrorMessages
import resource.Resource
import resource.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Project

class ProjectListFlow2<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    val state = (value as Resource<List<Project>>).state
    val transformedState = when (state) {
      is ResourceState.Success -> {
        // Success data must be a QuerySnapshot; its list is mapped to Project entities.
        val data = state.data as QuerySnapshot
        Resource.successOf(data.toObjects(Project::class.java))
      }
      is ResourceState.Failure.ApiResultError -> state
      else -> throw IllegalStateException(ApiErrorMessages.unexpectedState("this should not happen: ", state))
    }
    downstream.emit(transformedState as T)
  }
}
