package app.sync

import app.mapping.DocumentMapper
import app.resource.ApiErrorMessages
import resource.Resource
import resource.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Coworker

class CoworkerCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    val state = (value as Resource<Coworker>).state
    // Any state other than Success or ApiResultError throws and stops collection.
    val transformedState: Any = when (state) {
      is ResourceState.Success -> {
        val data = state.data as DocumentMapper
        // checkNotNull turns a null mapping result into IllegalStateException instead of a Success
        // holding null.
        Resource.success(checkNotNull(data.mapDocument(Coworker::class.java)))
      }
      is ResourceState.Failure.ApiResultError -> state
      else -> throw IllegalStateException(ApiErrorMessages.unexpectedState("this should not happen: ", state))
    }
    downstream.emit(transformedState as T)
  }
}
