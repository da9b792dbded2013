/*
 * Turns a flow of Firestore document snapshots into a flow of Customer results, converting each
 * snapshot as it is emitted and forwarding it downstream in order.
 */
package app.sync

import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Customer
import resource.Resource
import resource.ResourceState

class CustomerFlow(private val source: Flow<Resource<DocumentSnapshot>>) : Flow<Resource<Customer>> {

    /**
     * Each call to collect starts its own collection of the source, and nothing is read until
     * then.
     */
    override suspend fun collect(collector: FlowCollector<Resource<Customer>>) {
        source.collect(object : FlowCollector<Resource<DocumentSnapshot>> {
            override suspend fun emit(value: Resource<DocumentSnapshot>) {
                // A missing document makes toObject return null, which passes on as a failure; any
                // state other than Success or ApiResultError throws.
                val mapped = when (val resourceState = value.state) {
                    is ResourceState.Success -> resourceState.data.toObject(Customer::class.java)
                        ?.let { ResourceState.Success(it) }
                        ?: ResourceState.Failure.ApiResultError(NoSuchElementException("No customer ${resourceState.data.id}"))
                    is ResourceState.Failure.ApiResultError -> resourceState
                    else -> {
                        throw IllegalStateException("this should not happen: $resourceState")
                    }
                }
                // emit suspends until the downstream collector has handled the value, so a slow
                // consumer holds back the source.
                collector.emit(mapped)
            }

        })
    }
}
