/*
 * Holds the state for a company screen: it reads the company id from saved navigation arguments at
 * construction and starts an observer action that receives this view model.
 */
package app.company2

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.checklist.args.CompanyIdSpec
import app.logging.ErrorLogger
import resource.Resource
import resource.ResourceState
import app.sync.ProjectRepository as ProjectDataSource
import kotlinx.coroutines.launch

class CompanyViewModel(
    val navigator: ErrorLogger,
    savedStateHandle: SavedStateHandle,
    val companyRepository: ProjectDataSource,
) : ViewModel() {

    /**
     * The "companyId" entry must be present, otherwise the non-null assertion throws while the
     * view model is constructed.
     */
    val companyState = CompanyIdSpec.specs.let {
        savedStateHandle.get<String>("companyId").let {
            CompanyIdSpec.Arguments(it!!)
        }
    }

    /**
     * Starts as Loading; neverEqualPolicy makes every assignment notify observers, even an equal
     * value.
     */
    val companyFlow = mutableStateOf<Resource<String>>(ResourceState.Loading, neverEqualPolicy())

    init {
        viewModelScope.launch { ObserveCompanyAction(this@CompanyViewModel).invoke() }
    }
}
