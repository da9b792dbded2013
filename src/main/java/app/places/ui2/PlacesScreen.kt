/*
 * Shows a place-editing form for the signed-in user once the profile from SettingsViewModel has
 * loaded. PlacesScreen gets the view model, PlacesContent picks loading, error or form from the
 * profile resource state, and PlaceResults wires the form. The form gets suspend lambdas over the
 * view model's places and fused location clients, bundled as PlaceActions. It also gets a
 * ViewModelLauncher, which starts the profile update in the user repository's scope and then calls
 * navigateBack right away, without waiting for the save to finish.
 */
package app.places.ui2

import android.location.Location
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.AccountInformation
import app.account.SettingsViewModel
import app.account.UserSettingsViewState
import app.compose.CurrentLocationListener
import app.compose.PlaceActions
import app.tasks.await
import app.drawer.TopBarScaffold
import app.drawer.withPadding
import app.ui.PlaceEditContent
import app.ui.status.LoadingState
import app.ui.status.showErrorMessage
import com.google.android.gms.tasks.CancellationToken
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import resource.Resource
import resource.ResourceState
import se.lordevik.R

/**
 * Screen for editing the user's places.
 */
@Composable
public fun PlacesScreen(navigateBack: () -> Unit) {
    TopBarScaffold(topBarTitle = stringResource(R.string.places), canNavigateBack = true, onNavigateBack = navigateBack) {
        // hiltViewModel() is called inside the scaffold's content, so PlacesContent and
        // PlaceResults share this single instance.
        val viewModel: SettingsViewModel = hiltViewModel()
        PlacesContent(viewModel, navigateBack)
    }
}

@Composable
private fun PlacesContent(viewModel: SettingsViewModel, navigateBack: () -> Unit) {
    // Until profileState emits, a default UserSettingsViewState is shown, so the first frame takes
    // its resource state from that default.
    val viewState = viewModel.profileState.collectAsState(UserSettingsViewState()).value
    // Only Loading, ApiResultError and Success are handled; any other state throws
    // IllegalStateException with the state in its message.
    when (val profileData = viewState.profileData.state()) {
        is ResourceState.Loading -> LoadingState(R.string.loading)
        is ResourceState.Failure.ApiResultError -> showErrorMessage(stringResource(R.string.error))
        is ResourceState.Success -> {
            when (val data = profileData.value) {
                // An Empty account shows the same generic error text as a failed load, so the two
                // cases look identical to the user.
                AccountInformation.Empty -> showErrorMessage(stringResource(R.string.error))
                is AccountInformation.Information -> PlaceResults(data, viewModel, navigateBack)
            }
        }
        else -> error("this should not happen: $profileData")
    }
}

@Composable
private fun PlaceResults(
    profileData: AccountInformation.Information,
    viewModel: SettingsViewModel,
    navigateBack: () -> Unit,
) {
    // Remembered per view model, so recompositions reuse the same lambdas. Each one awaits the
    // Play services Task with a listener that holds the view model; a failure goes to the
    // listener and comes back as an error result.
    val findCurrentPlace: suspend (FindCurrentPlaceRequest) -> Resource<FindCurrentPlaceResponse> = remember(viewModel) {
        { request: FindCurrentPlaceRequest ->
            viewModel.placesClient.findCurrentPlace(request)
                .await(FindCurrentPlaceListener(viewModel))
        }
    }
    // Built the same way as findCurrentPlace, but its failures go through a FetchPlaceListener.
    val fetchPlace: suspend (FetchPlaceRequest) -> Resource<FetchPlaceResponse> = remember(viewModel) {
        { request: FetchPlaceRequest ->
            viewModel.placesClient.fetchPlace(request)
                .await(FetchPlaceListener(viewModel))
        }
    }
    // The priority and token are passed straight to getCurrentLocation, so a caller can cancel a
    // pending location request through the token.
    val getCurrentLocation: suspend (Int, CancellationToken) -> Resource<Location> = remember(viewModel) {
        { priority: Int, cancellation: CancellationToken ->
            viewModel.fusedLocationProviderClient.getCurrentLocation(priority, cancellation)
                .await(CurrentLocationListener(viewModel))
        }
    }
    // PlaceActions is rebuilt on every recomposition, but it only wraps the three remembered
    // lambdas.
    val placeActions = PlaceActions(findCurrentPlace, fetchPlace, getCurrentLocation)

    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).withPadding()) {
        // Keyed on navigateBack as well, so a new navigateBack lambda yields a new launcher that
        // calls it.
        val saveProfile = remember(navigateBack, viewModel) { ViewModelLauncher(viewModel, navigateBack) }

        // Passes pendingAddressChanges rather than a saved address, so the form starts from edits
        // not yet saved.
        PlaceEditContent(
            profileData.displayName,
            profileData.picture,
            profileData.about,
            profileData.pendingAddressChanges,
            saveProfile,
            placeActions,
        )
    }
}
