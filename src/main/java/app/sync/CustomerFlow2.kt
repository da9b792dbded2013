package app.sync

import resource.Resource
import resource.ResourceState
import app.data.EntityMapper
import app.images.ui.ResourceHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.lordevik.entities.Customer

/**
 * Wraps an upstream flow so each Success emission is mapped to Customer entities before it reaches
 * the downstream collector.
 */
class CustomerFlow2(private val upstream: Flow<Resource<out List<Customer>>>) :
    Flow<Resource<out List<Customer>>> {
    override suspend fun collect(collector: FlowCollector<Resource<out List<Customer>>>) =
        upstream.collect(CustomerCollector(collector))

    class CustomerCollector(private val collector: FlowCollector<Resource<out List<Customer>>>) :
        FlowCollector<Resource<out List<Customer>>> {
        override suspend fun emit(value: Resource<out List<Customer>>) {
            // Only Success and ApiResultError are handled. Any other state throws
            // IllegalStateException from emit, which ends collection.
            val state = value.state()
            val resource: Resource<out List<Customer>> = when (state) {
                is ResourceState.Success -> {
                    // A mapper that is not an EntityMapper fails here with ClassCastException.
                    val mapped =  (state.mapper as EntityMapper ).fromDocument(Customer::class.java)
                    ResourceHelper.map(Resource.SUCCESS, mapped)
                }
                is ResourceState.Failure.ApiResultError -> state
                else -> throw IllegalStateException("this should not happen: $state")
            }
            collector.emit(resource)
        }

    }
}
