/*
 * Fetches the current location through the view model's fused location client, awaiting the task
 * with a callback passed to currentLocationError.
 */
package app.places.ui

import app.compose.EditProjectAddressViewModel
import com.google.android.gms.tasks.CancellationToken
import app.tasks.await

suspend fun CurrentLocationLambda(
    viewModel: EditProjectAddressViewModel,
    accuracyLevel: Int,
    token: CancellationToken,
) = viewModel.fusedLocationClient.getCurrentLocation(
        accuracyLevel,
        token,
    ).await({
        viewModel.currentLocationError(it)
    })
