package app.ui

import app.project.CreatePage
import app.project.TrackerViewModel
import kotlinx.coroutines.flow.update

/**
 * Stores the entered project name in the view model state and switches to the
 * [CreatePage.Form] page, where the description is entered.
 */
class CompanyNameUpdater(private val viewModel: TrackerViewModel) : (String) -> Unit {
    /**
     * update retries on concurrent change, so the lambda may run more than once and must stay
     * side-effect free.
     */
    override fun invoke(value: String) {
        viewModel.state.update { it.copy(projectName = value, page = CreatePage.Form) }
    }
}
