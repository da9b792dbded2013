/*
 * Holds customer-list state for one company whose id comes from saved state. On creation it starts
 * a coroutine that keeps that state updated from the repository.
 */
package app.customers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.CompanyNameSpec.Arguments as CompanyNameArgs
import app.logging.ErrorLogger
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CustomerListViewModel(
    val router: ErrorLogger,
    savedStateHandle: SavedStateHandle,
    val repository: ProjectRepository
) : ViewModel() {

    /**
     * The !! throws during construction if "companyId" is missing from the saved state.
     */
    internal val companyId = savedStateHandle.get<String>("companyId")!!
    val companyRef = CompanyNameArgs(companyId)
    val viewState = MutableStateFlow(CustomerListViewState())

    init {
        // Collection runs in viewModelScope, so it ends when the view model is cleared.
        viewModelScope.launch {
            LoadCustomersAction(this@CustomerListViewModel).invoke()
        }
    }
}
