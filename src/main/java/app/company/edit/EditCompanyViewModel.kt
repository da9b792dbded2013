/*
 * Loads one company, chosen by the "companyId" navigation argument, into viewStateFlow as either a
 * success or an error, and passes saves straight to the repository. The load starts in init on
 * viewModelScope, so the state stays Empty until getCompanyById returns.
 */
package app.company.edit

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.reporting.ErrorReporter as ChecklistLoader
import app.checklist.args.CompanyRefSpec
import app.resource.Resource
import app.sync.ProjectRepository as ProjectDataSource
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import se.lordevik.R
import se.lordevik.entities.CompanyUpdate

class EditCompanyViewModel(
    companyRepository: ChecklistLoader,
    context: Context,
    savedStateHandle: SavedStateHandle,
    navigator: ProjectDataSource
) : ViewModel() {

    private val navigator: ProjectRepository = navigator
    /**
     * This is the same ProjectRepository instance as navigator, and both loading and saving go
     * through it.
     */
    private val companyRepository: ProjectRepository = navigator
    /**
     * Throws at construction when the saved state has no "companyId" string.
     */
    private val companyIdKey = CompanyRefSpec.Arguments(savedStateHandle.get<String>("companyId")!!)
    private val resources = context.resources
    val viewStateFlow = MutableStateFlow(EditCompanyViewState())

    init {
        viewModelScope.launch {
            val company = this@EditCompanyViewModel.companyRepository.getCompanyById(companyIdKey.companyId)
            viewStateFlow.update { reduceViewState(it, if (company != null) UiState.Loaded(company) else UiState.Failed) }
        }
    }

    /** Saves the company's new name; true when it was stored. */
    suspend fun saveCompany(updatedCompany: CompanyUpdate): Boolean = companyRepository.saveCompany(updatedCompany)

    /**
     * Builds a fresh state from the effect alone, so oldViewState is replaced rather than merged.
     * Failed carries the company_load_error string from the context's resources.
     */
    fun reduceViewState(
        oldViewState: EditCompanyViewState,
        viewEffect: UiState
    ): EditCompanyViewState =
        when (viewEffect) {
            is UiState.Loaded -> EditCompanyViewState(Resource.Success(viewEffect.company))
            is UiState.Failed -> EditCompanyViewState(
                Resource.Error(
                    resources.getString(
                        R.string.company_load_error
                    )
                )
            )
        }

}
