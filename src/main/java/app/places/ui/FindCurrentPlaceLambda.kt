package app.places.ui

import app.compose.EditProjectAddressViewModel
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import tasks.TaskAwaiter

/**
 * Awaits the Places request; failures go to handleCurrentPlaceError.
 */
suspend fun FindCurrentPlaceLambda(
    viewModel: EditProjectAddressViewModel,
    it: FindCurrentPlaceRequest,
) = TaskAwaiter.awaitTask(viewModel.placesClient.findCurrentPlace(it), {
    viewModel.handleCurrentPlaceError(it)
})
