/*
 * Logs each customer resource and reduces it into the view state: present data gives
 * CustomerFound, while absent data resets the lookup to the shared Idle instance.
 */
package app.lookup

import resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import app.logging.ActionLogger
import se.lordevik.entities.Customer

class CustomerCollector(private val viewModel: CustomerViewModel) : FlowCollector<Resource<Customer>> {
    override suspend fun emit(value: Resource<Customer>) {
        ActionLogger.logResource(value, viewModel.useCase)
        val customer = value.data
        if (customer != null) {
            viewModel.viewState.value = viewModel.reduce(viewModel.viewState.value, LookupResult.CustomerFound(customer))
        } else {
            // Any resource without data, whatever its kind, leads here.
            viewModel.viewState.value = viewModel.reduce(viewModel.viewState.value, LookupResult.Idle.INSTANCE)
        }
    }
}
