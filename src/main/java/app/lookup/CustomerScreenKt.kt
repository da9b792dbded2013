/*
 * Shows the customer screen inside a top-bar scaffold with back navigation. CustomerPreview gets
 * CustomerViewModel from a Hilt-backed factory bound to the nearest ViewModelStoreOwner and hands
 * it to CustomerScreen. CustomerScreen collects the view model's state and picks one UI for each
 * Resource variant of the customer data.
 */
@file:JvmName("CustomerScreenKt")

package app.lookup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import app.resource.Resource
import app.drawer.TopBarScaffold
import app.drawer.withPadding
import app.ui.PlaceCardContent
import app.ui.status.showErrorMessage
import app.ui.status.showLoadingIndicator
import se.lordevik.R

@Composable
fun CustomerPreview() {
    TopBarScaffold(
        topBarTitle = stringResource(R.string.screen_customer_customer),
        canNavigateBack = true,
        content = {
            val viewModelStoreOwner = LocalViewModelStoreOwner.current
                ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

            val factory = createHiltViewModelFactory(viewModelStoreOwner)
            val extras =
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    // The owner's default creation extras reach the factory, for example the data
                    // a SavedStateHandle is built from; owners without defaults get empty extras.
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }

            CustomerScreen(
                viewModel(
                    modelClass = CustomerViewModel::class,
                    viewModelStoreOwner = viewModelStoreOwner,
                    factory = factory,
                    extras = extras,
                ),
            )
        },
    )
}

@Composable
fun CustomerScreen(viewModel: CustomerViewModel) {
    // Until the flow emits, the default state is shown; its customerData is Resource.Empty, so the
    // first frame takes the loading-indicator branch.
    val viewState by viewModel.viewState.collectAsState(CustomerViewState())

    when (val state = viewState.customerData) {
        is Resource.Loading -> {
            showErrorMessage(state.message)
        }
        is Resource.Error -> {
            showErrorMessage(state.message)
        }
        is Resource.Success -> {
            // Success carries the CustomerData whose fields fill the card below.
            val data = state.data
            Column(
                modifier = Modifier.withPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only email, name and phone come from the data; the other card fields are passed
                // as null.
                PlaceCardContent(
                    photoUrl = null,
                    email = data.email,
                    name = data.name,
                    groupName = null,
                    phone = data.phone,
                    address = null,
                    components = null,
                )
            }
        }
        is Resource.Empty -> {
            showLoadingIndicator()
        }
    }
}
