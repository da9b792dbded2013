/*
 * Runs a fetch-place request on the view model's places client, awaiting it with a callback to
 * handleFetchPlaceError.
 */
package app.places.ui

import app.compose.EditProjectAddressViewModel
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import app.tasks.await

suspend fun FetchPlaceLambda(viewModel: EditProjectAddressViewModel, it: FetchPlaceRequest) =
    viewModel.placesClient.fetchPlace(it).await({
        viewModel.handleFetchPlaceError(it)
    })
