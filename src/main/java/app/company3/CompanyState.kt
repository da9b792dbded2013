/*
 * Closed set of company-creation states: initial, loading, failed with a message, or succeeded
 * with the new id.
 */
package app.company3

sealed class CompanyState {
    data class Error(val error: String) : CompanyState()
    data object Init : CompanyState()
    data object Loading : CompanyState()
    data class Success(val id: String) : CompanyState()
}
