/*
 * Observes the repository's customers for the view model's company and writes each emitted result
 * into the view model's state. invoke suspends for as long as the flow keeps emitting, so the
 * caller must run it in its own coroutine.
 */
package app.customers

import app.customers.CustomerListState.CustomersLoaded
import app.logging.ActionLogger
import resource.Resource as DataResult
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import se.lordevik.entities.Customer

/**
 * Fetch customers to show in customer list.
 */
class LoadCustomersAction(
    private val owner: CustomerListViewModel
) {

    suspend operator fun invoke() {
        val customerFlow = owner.repository.observeCustomers(owner.companyRef.companyId)
        customerFlow.collect(
            CustomerCollector(owner)
        )
    }

    class CustomerCollector(
        private val owner: CustomerListViewModel
    ) : FlowCollector<DataResult<Collection<Customer>>> {

        override suspend fun emit(value: DataResult<Collection<Customer>>) {
            ActionLogger.logResource(value, owner.router)
            // Results without data are still logged, but they leave the state untouched, so a
            // previously shown list remains.
            val customers = value.data ?: return
            owner.viewState.update {
                val action = CustomersLoaded(customers)
                // The whole state is replaced by a Success wrapping the new customers.
                CustomerListViewState(Resource.Success(action.customers))
            }
        }
    }
}
