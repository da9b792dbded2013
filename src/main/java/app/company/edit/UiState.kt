package app.company.edit

import se.lordevik.entities.Company

/**
 * What EditCompanyViewModel.reduceViewState turns into a view state: the loaded company, or a
 * failed load.
 */
sealed class UiState {
    data class Loaded(val company: Company) : UiState()

    object Failed : UiState()
}
