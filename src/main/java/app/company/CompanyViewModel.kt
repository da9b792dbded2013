/*
 * Loads the company named by the saved-state companyId and keeps a title view state in step with
 * it. Init collects the repository's document flow and logs errors. It maps each emission to a
 * CompanyEffect, which reduce folds into viewState.
 */
package app.company

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import se.lordevik.R
import app.checklist.args.CompanyKeySpec
import app.resource.Resource
import app.logging.ErrorLogger
import results.logOnError
import app.sync.ProjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompanyViewModel(
    private val errorReporter: ErrorLogger,
    context: Context,
    savedStateHandle: SavedStateHandle,
    internal val repository: ProjectRepository,
) : ViewModel() {

    /**
     * Construction throws if the saved state has no companyId entry.
     */
    private val companyArgs = CompanyKeySpec.Arguments(savedStateHandle.get<String>("companyId")!!)
    private val resources = context.resources
    internal val companyId = companyArgs.companyId

    val viewState = MutableStateFlow(CompanyFragmentViewState())

    init {
        // If the flow fails, the error is logged and collection ends, so the title stops updating.
        viewModelScope.launch {
            repository.observeProjectDocument(companyId)
                .catch { e ->
                    errorReporter.log(RuntimeException("error watching company", e))
                }.collect { resource ->
                    resource.logOnError(errorReporter)
                    // A resource without data yields Untitled, and a company with a null name
                    // yields Title with an empty string.
                    viewState.update {
                        reduce(
                            it,
                            resource.data?.let { company ->
                                CompanyEffect.Title(company.name ?: "")
                            } ?: CompanyEffect.Untitled
                        )
                    }
                }
        }
    }

    fun reduce(oldViewState: CompanyFragmentViewState, viewEffect: CompanyEffect): CompanyFragmentViewState {
        return when (viewEffect) {
            is CompanyEffect.Title ->
                oldViewState.copy(title = Resource.Success(viewEffect.title))
            // Untitled stores the localized untitled text as a Loading resource, not a Success
            // one. Unknown keeps the old state.
            CompanyEffect.Untitled ->
                oldViewState.copy(title = Resource.Loading(resources.getString(R.string.untitled)))
            CompanyEffect.Unknown ->
                oldViewState
        }
    }


}
