/*
 * Holds the state of the customer lookup screen. It reads the company and customer ids from the
 * saved state and starts two independent coroutines in viewModelScope, one for customer data and
 * one for company data. Each loader is handed the view model itself. Results are folded into a
 * CustomerViewState by reduce, and the two loads run with no set order between them.
 */
package app.lookup

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.CompanyCustomerSpec.Arguments as CompanyCustomerArgs
import app.reporting.ErrorReporter as ChecklistLoader
import app.resource.Resource.Loading
import app.resource.Resource.Success
import app.sync.ProjectRepository as ProjectDataSource
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CustomerViewModel(
    internal val useCase: ChecklistLoader,
    context: Context,
    savedStateHandle: SavedStateHandle,
    dataSource: ProjectRepository,
) : ViewModel() {

    internal val dataSource: ProjectDataSource = dataSource

    /**
     * Both ids are required: `!!` throws while the view model is being built if either key is
     * missing from the saved state.
     */
    internal val ids = CompanyCustomerArgs(
        companyId = savedStateHandle.get<String>("companyId")!!,
        customerId = savedStateHandle.get<String>("customerId")!!
    )

    private val resources: Resources = context.resources

    internal val viewState = MutableStateFlow(CustomerViewState())

    init {
        viewModelScope.launch {
            LoadCustomerData(this@CustomerViewModel)
        }

        viewModelScope.launch {
            LoadCompanyData(this@CustomerViewModel)
        }
    }

    /**
     * Builds a new state from the old one and one result. Idle shows a localized searching message
     * for the customer. CustomerFound swaps null fields for empty strings. Loading clears the
     * title, and the company results set it, with CompanyFound expecting a non-null name. Any
     * other result returns the old state unchanged.
     */
    fun reduce(oldViewState: CustomerViewState, viewEffect: LookupResult): CustomerViewState =
        when (viewEffect) {
            is LookupResult.Idle -> oldViewState.copy(
                customerData = Loading(resources.getString(se.lordevik.R.string.looking_for_customer))
            )
            is LookupResult.CustomerFound -> oldViewState.copy(
                customerData = Success(
                    CustomerData(
                        name = viewEffect.customer.name.orEmpty(),
                        phone = viewEffect.customer.phone.orEmpty(),
                        email = viewEffect.customer.email.orEmpty(),
                    )
                )
            )
            is LookupResult.Loading -> oldViewState.copy(title = null)
            is LookupResult.CompanyNotFound -> oldViewState.copy(title = viewEffect.message)
            is LookupResult.CompanyFound -> oldViewState.copy(title = viewEffect.company.name!!)
            else -> oldViewState
        }
}
