/*
 * Turns a stream of untyped resources into a stream of customer lists. Each collect call
 * subscribes to the upstream flow through a new CustomerCollector. That collector maps each
 * success holding a Firestore QuerySnapshot to Customer objects, passes API errors through
 * unchanged, and throws on any other state, which ends the collection.
 */
package app.sync

import resource.Resource
import resource.ResourceState
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Customer

class CustomerFlow2(private val upstream: Flow<Resource<*>>) :
    Flow<Resource<out List<Customer>>> {
    override suspend fun collect(collector: FlowCollector<Resource<out List<Customer>>>) =
        upstream.collect(CustomerCollector(collector))

    class CustomerCollector(private val collector: FlowCollector<Resource<out List<Customer>>>) :
        FlowCollector<Resource<*>> {
        override suspend fun emit(value: Resource<*>) {
            val state = value.state()
            val resource: Resource<out List<Customer>> = when (state) {
                is ResourceState.Success -> {
                    // Data that is not a QuerySnapshot fails here with ClassCastException.
                    val mapped = (state.data as QuerySnapshot).toObjects(Customer::class.java)
                    Resource.toResource(mapped)
                }
                is ResourceState.Failure.ApiResultError -> state
                else -> throw IllegalStateException("this should not happen: $state")
            }
            // Each upstream value yields one downstream value in the same order, unless the when
            // above throws.
            collector.emit(resource)
        }

    }
}
