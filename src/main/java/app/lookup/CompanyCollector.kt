/*
 * Logs each company resource and folds it into the view model's state. Resources with data become
 * CompanyFound; all others become CompanyNotFound.
 */
package app.lookup

import resource.Resource
import kotlinx.coroutines.flow.FlowCollector
import app.logging.ActionLogger
import se.lordevik.entities.Company

class CompanyCollector(private val viewModel: CustomerViewModel) : FlowCollector<Resource<Company>> {
    override suspend fun emit(value: Resource<Company>) {
        ActionLogger.logResource(value, viewModel.useCase)
        val company = value.data
        // Retry until the state is swapped without a concurrent change.
        if (company != null) {
            // reduce can run several times when the CAS loses a race, so it must only compute and
            // return a new state.
            do {
                val current = viewModel.viewState.value
            } while (!viewModel.viewState.compareAndSet(current, viewModel.reduce(current, LookupResult.CompanyFound(company))))
        } else {
            // Any resource whose data is null, whatever its kind, reduces to CompanyNotFound.
            do {
                val current = viewModel.viewState.value
            } while (!viewModel.viewState.compareAndSet(current, viewModel.reduce(current, LookupResult.CompanyNotFound())))
        }
    }
}
