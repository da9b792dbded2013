/*
 * Click handler that, when invoked, sets the navigator's key to the add-customers route for the
 * view model's company.
 */
package app.customers

import app.ui.SavedStateStore

internal class AddCustomersAction(
    private val navigator: SavedStateStore,
    private val viewModel: CustomerListViewModel,
) : () -> Unit {

    override fun invoke() {
        val companyId = viewModel.companyId
        navigator.setKey("companies/{companyId}/add_customers".replace("{companyId}", companyId))
    }
}
