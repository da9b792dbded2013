/*
 * Fills a lazy list with one row per loaded customer, then one trailing add-customers row.
 * Customer rows get the click callback and view model; the add row gets the saved-state store and
 * view model.
 */
package app.customers

import app.resource.Resource
import app.ui.SavedStateStore
import androidx.compose.foundation.lazy.LazyListScope
import se.lordevik.entities.Customer

class CustomerListContent(
    private val companies: Resource<Collection<Customer>>,
    private val onClick: (String, String) -> Unit,
    private val viewModel: CustomerListViewModel,
    private val navigator: SavedStateStore
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The cast throws unless the resource is Success, so invoke must only run after loading
        // has succeeded.
        val companies = (companies as Resource.Success).data.toList()
        scope.items(
            count = companies.size,
            key = null,
            contentType = { null },
            itemContent = CustomerItemRenderer(companies, onClick, viewModel)
        )
        scope.item(content = AddCustomersItem(navigator, viewModel))
    }
}
