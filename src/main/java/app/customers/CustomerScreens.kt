/*
 * Renders the customer list screen. The route puts a Hilt-provided view model inside a top bar
 * scaffold, and the public content composable collects its view state and switches on the
 * resource. Loading shows a loading state, and empty or error shows an empty state. Success builds
 * a LazyColumn whose first row runs AddCustomersAction and whose other rows are drawn by
 * CustomerItemRenderer, which gets the click callback.
 */
package app.customers

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.resource.Resource
import app.drawer.ClickableContainer
import app.drawer.TopBarScaffold
import app.ui.status.EmptyState as EmptyContent
import avatar.GravatarUrls
import coil.compose.rememberAsyncImagePainter
import app.ui.status.LoadingState as LoadingContent
import app.ui.AuthProviderHolder
import app.ui.SavedStateStore
import se.lordevik.R
import se.lordevik.entities.Customer

object CustomerScreens {

    @JvmStatic
    @Composable
    fun CustomerRoute(
        navigateToCustomer: (String, String) -> Unit,
    ) {
        TopBarScaffold(stringResource(R.string.change_compan_title), canNavigateBack = true) {
            // The view model is obtained inside the scaffold body, so the list content receives it
            // already scoped by Hilt.
            val viewModel = hiltViewModel<CustomerListViewModel>()
            CustomerListContent(viewModel, navigateToCustomer)
        }
    }

    @JvmStatic
    @Composable
    fun CustomerListContent(
        viewModel: CustomerListViewModel,
        onClick: (companyId: String, customerId: String) -> Unit,
    ) {
        // The default CustomerListViewState is used until the flow emits, so the first frame
        // depends on that default's resource.
        val viewState by viewModel.viewState.collectAsState(CustomerListViewState())
        // This store is what AddCustomersAction later writes the route key into.
        val navigator = AuthProviderHolder.authProvider.current
        when (val customersResource = viewState.companies) {
            is Resource.Loading -> LoadingContent(R.string.common_loading)
            is Resource.Empty, is Resource.Error -> EmptyContent(R.string.roller)
            is Resource.Success -> {
                // Keyed on all four inputs, so the list-building lambda is rebuilt only when the
                // success resource, callback, view model or store changes. Otherwise LazyColumn
                // receives the same content instance across recompositions.
                val content = remember(customersResource, onClick, viewModel, navigator) {
                    CustomerListContent(
                        companiesResource = customersResource,
                        onClick = onClick,
                        viewModel = viewModel,
                        navigator = navigator,
                    )
                }
                LazyColumn(content = content)
            }
        }
    }

    /**
     * A plain function, not a composable, that returns the LazyListScope builder. It copies the
     * collection to a list once, so rows can be looked up by index, and index 0 of the column is
     * always the add row.
     */
    private fun CustomerListContent(
        companiesResource: Resource.Success<Collection<Customer>>,
        onClick: (companyId: String, customerId: String) -> Unit,
        viewModel: CustomerListViewModel,
        navigator: SavedStateStore,
    ): LazyListScope.() -> Unit = {
        val companies = companiesResource.data.toList()
        item {
            // Remembered inside the item so the add row keeps one action instance per store and
            // view model pair.
            val click = remember(navigator, viewModel) { AddCustomersAction(navigator, viewModel) }
            ClickableContainer(R.string.add, onclick = click)
        }
        // The renderer's composable invoke is called from a composable lambda: a class that
        // implements a composable function type gets no bridge for the list's Function4 call.
        val renderer = CustomerItemRenderer(companies, onClick, viewModel)
        items(companies.size) { renderer(this, it) }
    }
}
