/*
 * Wraps a downstream collector and filters each emitted resource. A success holding a project list
 * passes on as a new success with only the projects running right now. An API error passes on
 * unchanged, and any other state throws.
 */
package app.sync

import resource.Resource.Companion.successOf
import app.resource.ApiErrorMessages
import resource.Resource
import resource.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Project
import java.util.Date

class ActiveProjectCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    val state = (value as Resource<List<Project>>).state
    val transformedState = when (state) {
      is ResourceState.Success -> {
        val data = state.data as List<Project>
        // Keep only projects whose start/end range contains the current time
        Resource.successOf(data
          .filter { it.start != null && it.end != null }
          .filter {
            // A new Date is taken for each project. after and before are strict, so a project
            // whose start or end equals now exactly is dropped.
            val now = Date()
            now.after(it.start) && now.before(it.end)
          })
      }
      is ResourceState.Failure.ApiResultError -> state
      else -> throw IllegalStateException(ApiErrorMessages.unexpectedState("this should not happen: ", state))
    }
    downstream.emit(transformedState as T)
  }
}
