/*
 * PlaceScreen collects the view model's state, navigates back once the new address is saved, and
 * bundles the three place lambdas into PlaceActions for the form. PlaceUiContent chooses a panel
 * from the projectName resource; on success it passes the project's PlaceComponents to
 * ProjectPlaceCatalog. The catalog keeps a local edited copy that AddressFieldsForm replaces
 * through ProjectPlaceEditor. When that copy differs from the original, a button appears that
 * sends it back through a coroutine to updateProjectAddress.
 */
package app.places.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.AddressFieldsForm
import app.compose.EditProjectAddressViewModel
import app.compose.EditProjectAddressViewState
import app.compose.PlaceActions
import app.drawer.CatalogScaffold
import app.drawer.withPadding
import app.ui.status.showErrorPanel
import app.ui.status.showLoadingPanel
import kotlinx.coroutines.launch
import app.resource.Resource
import se.lordevik.R
import se.lordevik.entities.PlaceComponents

@Composable
fun PlaceScreen(viewModel: EditProjectAddressViewModel = viewModel(), navigateBack: () -> Unit) {
    // Recomposes whenever the view model's state emits, and every branch below reads this
    // snapshot.
    val uiState by viewModel.viewState.collectAsState()

    // Leaves the screen once the new address has been saved
    LaunchedEffect(uiState.newAddressSaved) {
        // Any value other than true keeps the screen open; the effect is keyed on the flag, so it
        // reruns only when the flag changes.
        if (uiState.newAddressSaved == true) {
            navigateBack()
        }
    }

    // Each lambda closes over viewModel; the PlaceActions slots take, in order, the
    // find-current-place, fetch-place and current-location calls.
    PlaceUiContent(
        uiState, PlaceActions({ FindCurrentPlaceLambda(viewModel, it) }, { FetchPlaceLambda(viewModel, it) },
            { accuracyLevel, token -> CurrentLocationLambda(viewModel, accuracyLevel, token) }), viewModel::updateProjectAddress
    )
}

@Composable
fun PlaceUiContent(
    uiState: EditProjectAddressViewState,
    placeActions: PlaceActions?,
    updateProjectAddress: (components: PlaceComponents) -> Unit
) {
    val projectData = uiState.projectName
    val scope = rememberCoroutineScope()
    when (projectData) {
        is Resource.Loading -> {
            showErrorPanel(stringResource(R.string.error_reading_project_data))
        }

        is Resource.Empty -> {
            showLoadingPanel(stringResource(R.string.common_loading_data))
        }

        is Resource.Success -> {
            // On success the resource carries the project's PlaceComponents, which seed the
            // catalog's editable copy.
            val project = projectData.data
            // Saves are launched in the remembered scope, which Compose cancels when this content
            // leaves composition.
            ProjectPlaceCatalog(project, placeActions) { components ->
                scope?.launch {
                    updateProjectAddress(components)
                }
            }
        }

        else -> {}
    }
}

@Composable
fun ProjectPlaceEditor(
    place: PlaceComponents,
    placeActions: PlaceActions?,
    updateProjectPlace: (components: PlaceComponents) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1.0f)
            .verticalScroll(rememberScrollState())
            .withPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // placeActions must be non-null here, or the !! throws; each form change is passed
        // straight up to the caller.
        AddressFieldsForm(place, placeActions!!) {
            updateProjectPlace(it)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProjectPlaceCatalog(
    projectPlace: PlaceComponents,
    placeActions: PlaceActions?, updateProjectPlace: (components: PlaceComponents) -> Unit
) {

    // remember has no key, so a later projectPlace does not reset edited; neverEqualPolicy makes
    // every assignment trigger recomposition, even with an equal value.
    var edited by remember {
        mutableStateOf(projectPlace, neverEqualPolicy())
    }

    CatalogScaffold(
        title = stringResource(R.string.edit_projectAddress_permissionFab_title),
        showBackButton = true,
        content = {
            ProjectPlaceEditor(
                place = edited,
                placeActions = placeActions,
                updateProjectPlace = {
                    edited = it
                })
        },
        actionButton = {
            Box(contentAlignment = Alignment.TopStart) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The save button is shown only while the edited copy differs from
                    // projectPlace by equals, so it stays hidden until a form change alters a
                    // field.
                    if (edited != projectPlace) {
                        // Sends the edited copy to the caller without clearing edited, so the
                        // button stays while edited still differs from projectPlace.
                        IconButton(onClick = {
                            updateProjectPlace(edited)
                        }) {
                            Text(text = stringResource(R.string.edit_projectAddress_selectNewAddress))
                        }
                    }
                }
            }
        }
    )


}
