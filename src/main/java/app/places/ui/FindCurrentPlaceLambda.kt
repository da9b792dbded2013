/*
 * Runs a find-current-place request on the view model's places client, awaiting it with a callback
 * to handleCurrentPlaceError.
 */
package app.places.ui

import app.compose.EditProjectAddressViewModel
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import app.tasks.await

suspend fun FindCurrentPlaceLambda(
    viewModel: EditProjectAddressViewModel,
    it: FindCurrentPlaceRequest,
) = viewModel.placesClient.findCurrentPlace(it).await({
    viewModel.handleCurrentPlaceError(it)
})
