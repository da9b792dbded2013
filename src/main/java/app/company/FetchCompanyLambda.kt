package app.company

import kotlinx.coroutines.CoroutineScope

class FetchCompanyLambda(private val viewModel: CompanyViewModel) {

    /**
     * Returns the block instead of running it, so the caller picks the scope. It deletes the
     * company for companyId.
     */
    operator fun invoke(): suspend CoroutineScope.() -> Unit = {
        viewModel.repository.deleteCompany(viewModel.companyId)
    }
}
