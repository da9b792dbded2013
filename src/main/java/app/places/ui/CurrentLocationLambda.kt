package app.places.ui

import app.compose.EditProjectAddressViewModel
import com.google.android.gms.tasks.CancellationToken
import tasks.TaskAwaiter

/**
 * Awaits one location fix at the given accuracy; cancelling the token stops it, and failures go to
 * currentLocationError.
 */
suspend fun CurrentLocationLambda(
    viewModel: EditProjectAddressViewModel,
    accuracyLevel: Int,
    token: CancellationToken,
) = TaskAwaiter.awaitTask(
    viewModel.fusedLocationClient.getCurrentLocation(
        accuracyLevel,
        token,
    ), {
        viewModel.currentLocationError(it)
    })
