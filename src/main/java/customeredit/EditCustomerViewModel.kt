/*
 * Holds the repository and the company argument that the customer form saves into.
 */
package customeredit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.checklist.args.CompanyTokenSpec
import app.sync.ProjectRepository
import app.sync.ProjectRepository as ProjectRepositoryImpl

class EditCustomerViewModel(
    repository: ProjectRepositoryImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val repository: ProjectRepository = repository
    val company: CompanyTokenSpec.Arguments

    init {
        // The `!!` throws if companyId is missing, so navigation must supply that argument.
        val companyId = savedStateHandle.get<String>("companyId")!!
        company = CompanyTokenSpec.Arguments(companyId)
    }
}
