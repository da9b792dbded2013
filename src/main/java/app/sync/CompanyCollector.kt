/*
 * Converts each resource holding a Firestore document snapshot into a resource holding a Company,
 * passes API errors through and throws on any other state. CompanyFlow puts it between its source
 * and the caller's collector.
 */
package app.sync

import com.google.firebase.firestore.DocumentSnapshot
import app.resource.ApiErrorMessages
import resource.Resource
import resource.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Company

class CompanyCollector(private val downstream: FlowCollector<Resource<Company>>) : FlowCollector<Resource<*>> {

  override suspend fun emit(value: Resource<*>) {
    val state = value.state
    val transformedState: Resource<Company> = when (state) {
      is ResourceState.Success -> {
        // Success data must be a DocumentSnapshot, or this cast throws ClassCastException.
        val data = state.data as DocumentSnapshot
        // A missing document maps to null, which passes on as a failure instead of a Success
        // holding null.
        data.toObject(Company::class.java)?.let { Resource.toResource(it) }
          ?: ResourceState.Failure.ApiResultError(NoSuchElementException("No company ${data.id}"))
      }
      is ResourceState.Failure.ApiResultError -> state
      else -> throw IllegalStateException(ApiErrorMessages.unexpectedState("this should not happen: ", state))
    }
    // Suspends until the downstream has handled the value.
    downstream.emit(transformedState)
  }
}
