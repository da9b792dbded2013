package app.places.ui

import app.compose.EditProjectAddressViewModel
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import tasks.TaskAwaiter

/**
 * Awaits the place details request; failures go to handleFetchPlaceError.
 */
suspend fun FetchPlaceLambda(viewModel: EditProjectAddressViewModel, it: FetchPlaceRequest) =
    TaskAwaiter.awaitTask(viewModel.placesClient.fetchPlace(it), {
        viewModel.handleFetchPlaceError(it)
    })
