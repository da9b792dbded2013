/*
 * Builds a Compose form for a place: a row of search and location buttons, followed by ten
 * single-line fields linked by keyboard focus. Every change leaves through one callback as a new
 * PlaceComponents, whether it was typed, picked from place search or returned by a location
 * lookup. The address fields show only the value the caller passes back. The three number fields
 * keep their own text through rememberNumberText, so input that does not parse yet, such as "-",
 * stays on screen. Location lookups run only behind LocationPermissionButton, which requests fine
 * and coarse location or shows a rationale dialog before running its action.
 */
@file:JvmName("PlaceFormKt")

package app.compose

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.drawer.ConfirmationDialog
import kotlinx.coroutines.launch
import permissions.rememberPermissionsState
import places.PlaceAutocompleteContract
import se.lordevik.entities.PlaceComponents

/**
 * Edits the name, address, coordinates and radius of a place. Every edit calls onAddressChange
 * with a copy holding the one changed field. The text fields show values only from
 * mutablePlaceComponents, so the caller must pass the new value back for an edit to appear there;
 * the number fields keep the typed text and replace it when a different value is passed in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AddressFieldsForm(
    mutablePlaceComponents : PlaceComponents,
    actions : PlaceActions,
    onAddressChange : (PlaceComponents) -> Unit,
)
{
    // Used only to launch bringIntoView from the focus callbacks, because bringIntoView suspends
    // and onFocusChanged cannot.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // These requesters set the Next order through focusProperties: name, country, street, street
    // number, city, municipality, zip, latitude, longitude, radius. They are created on every
    // composition, and each one is attached and referenced within that same pass.
    val nameFocus = FocusRequester()
    val countryFocus = FocusRequester()
    val streetFocus = FocusRequester()
    val streetNumberFocus = FocusRequester()
    val cityFocus = FocusRequester()
    val municipalityFocus = FocusRequester()
    val zipFocus = FocusRequester()
    val latitudeFocus = FocusRequester()
    val longitudeFocus = FocusRequester()
    val radiusFocus = FocusRequester()

    // Keyed on the whole value, so it runs on first composition and again only when an unequal
    // PlaceComponents arrives. It passes that value straight back to onAddressChange, so the
    // caller also sees the initial value. Passing back an equal value does not restart it.
    LaunchedEffect(mutablePlaceComponents) {
        onAddressChange(mutablePlaceComponents)
    }

    Column {
        // Results from the picker go to the caller unchanged. The picker receives the current
        // value as origin, so each search and lookup starts from what the form shows now.
        LocationPicker(mutablePlaceComponents, actions, onLocationPicked = { onAddressChange(it) })

        // Each field hands focus to the next one and scrolls itself into view once focused.
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Remembered, unlike the focus requesters, so each field keeps one requester across
            // recompositions. The bringIntoViewRequester modifier below makes this field the
            // target of its requests.
            val nameRequester = remember { BringIntoViewRequester() }
            OutlinedTextField(
                value = mutablePlaceComponents.getName(),
                onValueChange = { onAddressChange(mutablePlaceComponents.setName(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(nameFocus)
                    .focusProperties { next = countryFocus }
                    .onFocusChanged {
                        // The request asks enclosing scrollable parents to scroll this field into
                        // view. If there are none, nothing moves.
                        if (it.isFocused) coroutineScope.launch { nameRequester.bringIntoView() }
                    }
                    .bringIntoViewRequester(nameRequester),
                label = { Text("Name") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                maxLines = 1,
            )
        }
        // Like the other address fields, this sends every keystroke, including an empty string,
        // straight to the caller with no parsing or trimming.
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val countryRequester = remember { BringIntoViewRequester() }
            OutlinedTextField(
                value = mutablePlaceComponents.getCountry(),
                onValueChange = { onAddressChange(mutablePlaceComponents.setCountry(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(countryFocus)
                    .focusProperties { next = streetFocus }
                    .onFocusChanged {
                        if (it.isFocused) coroutineScope.launch { countryRequester.bringIntoView() }
                    }
                    .bringIntoViewRequester(countryRequester),
                label = { Text("Country") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                maxLines = 1,
            )
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val streetRequester = remember { BringIntoViewRequester() }
            OutlinedTextField(
                value = mutablePlaceComponents.getStreet(),
                onValueChange = { onAddressChange(mutablePlaceComponents.setStreet(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(streetFocus)
                    .focusProperties { next = streetNumberFocus }
                    .onFocusChanged {
                        if (it.isFocused) coroutineScope.launch { streetRequester.bringIntoView() }
                    }
                    .bringIntoViewRequester(streetRequester),
                label = { Text("Street") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                maxLines = 1,
            )
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val streetNumberRequester = remember { BringIntoViewRequester() }
            OutlinedTextField(
                value = mutablePlaceComponents.getStreetNumber(),
                onValueChange = { onAddressChange(mutablePlaceComponents.setStreetNumber(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(streetNumberFocus)
                    .focusProperties { next = cityFocus }
                    .onFocusChanged {
                        if (it.isFocused) coroutineScope.launch { streetNumberRequester.bringIntoView() }
                    }
                    .bringIntoViewRequester(streetNumberRequester),
                label = { Text("Street number") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                maxLines = 1,
            )
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val cityRequester = remember { BringIntoViewRequester() }
            OutlinedTextField(
                value = mutablePlaceComponents.getCity(),
                onValueChange = { onAddressChange(mutablePlaceComponents.setCity(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(cityFocus)
                    .focusProperties { next = municipalityFocus }
                    .onFocusChanged {
                        if (it.isFocused) coroutineScope.launch { cityRequester.bringIntoView() }
                    }
                    .bringIntoViewRequester(cityRequester),
                label = { Text("City") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                maxLines = 1,
            )
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val municipalityRequester = remember { BringIntoViewRequester() }
            OutlinedTextField(
                value = mutablePlaceComponents.getMunicipality(),
                onValueChange = { onAddressChange(mutablePlaceComponents.setMunicipality(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(municipalityFocus)
                    .focusProperties { next = zipFocus }
                    .onFocusChanged {
                        if (it.isFocused) coroutineScope.launch { municipalityRequester.bringIntoView() }
                    }
                    .bringIntoViewRequester(municipalityRequester),
                label = { Text("Municipality") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                maxLines = 1,
            )
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val zipRequester = remember { BringIntoViewRequester() }
            OutlinedTextField(
                value = mutablePlaceComponents.getZip(),
                onValueChange = { onAddressChange(mutablePlaceComponents.setZip(it)) },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(zipFocus)
                    .focusProperties { next = latitudeFocus }
                    .onFocusChanged {
                        if (it.isFocused) coroutineScope.launch { zipRequester.bringIntoView() }
                    }
                    .bringIntoViewRequester(zipRequester),
                label = { Text("Zip") },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                maxLines = 1,
            )
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val latitudeRequester = remember { BringIntoViewRequester() }
            // The typed text is held here rather than read from mutablePlaceComponents, so text
            // that does not parse stays visible. Example: with latitude 1.0, typing "-" keeps "-"
            // and sends nothing. Typing "-2" sends setLatitude(-2.0), and when -2.0 comes back the
            // text "-2" is kept, because it already parses to that value.
            var latitudeText by rememberNumberText(mutablePlaceComponents.getLatitude())
            // Clearing the field leaves the text empty but sends nothing, so the place keeps its
            // last parsed latitude.
            OutlinedTextField(
                value = latitudeText,
                onValueChange = { text ->
                    latitudeText = text
                    text.toDoubleOrNull()?.let { onAddressChange(mutablePlaceComponents.setLatitude(it)) }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(latitudeFocus)
                    .focusProperties { next = longitudeFocus }
                    .onFocusChanged {
                        if (it.isFocused) coroutineScope.launch { latitudeRequester.bringIntoView() }
                    }
                    .bringIntoViewRequester(latitudeRequester),
                label = { Text("Latitude") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                maxLines = 1,
            )
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val longitudeRequester = remember { BringIntoViewRequester() }
            var longitudeText by rememberNumberText(mutablePlaceComponents.getLongitude())
            OutlinedTextField(
                value = longitudeText,
                onValueChange = { text ->
                    longitudeText = text
                    text.toDoubleOrNull()?.let { onAddressChange(mutablePlaceComponents.setLongitude(it)) }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(longitudeFocus)
                    .focusProperties { next = radiusFocus }
                    .onFocusChanged {
                        if (it.isFocused) coroutineScope.launch { longitudeRequester.bringIntoView() }
                    }
                    .bringIntoViewRequester(longitudeRequester),
                label = { Text("Longitude") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                ),
                maxLines = 1,
            )
        }
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            val radiusRequester = remember { BringIntoViewRequester() }
            // Radius uses the same text handling as latitude and longitude; zero or negative input
            // is sent as typed.
            var radiusText by rememberNumberText(mutablePlaceComponents.getRadius())
            // As the last field it sets no next target. Done clears focus from the form instead of
            // moving, since no field follows.
            OutlinedTextField(
                value = radiusText,
                onValueChange = { text ->
                    radiusText = text
                    text.toDoubleOrNull()?.let { onAddressChange(mutablePlaceComponents.setRadius(it)) }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(radiusFocus)
                    .onFocusChanged {
                        if (it.isFocused) coroutineScope.launch { radiusRequester.bringIntoView() }
                    }
                    .bringIntoViewRequester(radiusRequester),
                label = { Text("Radius") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    }
                ),
                maxLines = 1,
            )
        }
    }
}

/**
 * Shows a labelled row of three buttons. One starts a place search through an activity-result
 * launcher, and two run location lookups behind a location permission check. Every result reaches
 * the caller through onLocationPicked, and origin is handed to each search and lookup. The view
 * model defaults to the one Hilt provides for the current scope, and it supplies the use case for
 * the search contract.
 */
@Composable
fun LocationPicker(
    origin: PlaceComponents,
    actions: PlaceActions,
    onLocationPicked: (PlaceComponents) -> Unit,
    viewModel: PlaceViewModel = hiltViewModel(),
) {
    Row(
        modifier = Modifier.padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(2131886128))
        // A null result, such as a cancelled pick, is ignored, and the caller receives nothing.
        val placeLauncher = rememberLauncherForActivityResult(PlaceAutocompleteContract(viewModel.useCase)) { picked ->
            PlaceResultMapper(onLocationPicked, origin).invoke(picked)
        }
        // origin's search query is the launcher input, so the place search starts from the
        // current name.
        IconButton(onClick = { placeLauncher.launch(origin.getPlaceSearchQuery()) }) {
            Icon(Icons.Default.Search, contentDescription = null)
        }
        // One scope serves both lookup buttons. Lookups launched on it are cancelled if the row
        // leaves the composition, and then no result is delivered.
        val coroutineScope = rememberCoroutineScope()
        // onClick runs only when the permission gate lets it through, either at once or after the
        // user grants a permission.
        LocationPermissionButton(
            onClick = {
                coroutineScope.launch { CurrentPlaceLookup(actions, origin, onLocationPicked).lookup() }
            },
        ) {
            Icon(Icons.Default.LocationOn, contentDescription = null)
        }
        LocationPermissionButton(
            onClick = {
                coroutineScope.launch {
                    // Unlike the location button, this one reverse-geocodes the device's position
                    // and reports errors through the view model.
                    ReverseGeocodeLookup(actions, viewModel, origin, onLocationPicked).lookup()
                }
            },
        ) {
            Icon(Icons.Default.Place, contentDescription = null)
        }
    }
}

/**
 * Wraps content in an icon button that runs onClick only with location access. If the permissions
 * are held, it runs at once. If a rationale is due, a dialog opens first. Otherwise it requests
 * fine and coarse location, and the result runs onClick if at least one was granted.
 */
@Composable
fun LocationPermissionButton(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // rememberSaveable keeps an open rationale dialog open across activity recreation, such as a
    // rotation.
    var showRationale by rememberSaveable { mutableStateOf(false) }
    val locationPermissions = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    ).toTypedArray()
    // The result callback accepts partial grants, so onClick still runs when only coarse location
    // is granted. If both are denied, nothing runs, and the next click requests again or shows the
    // rationale.
    val permissionsState = rememberPermissionsState(locationPermissions) { granted ->
        if (granted.values.any { it }) onClick()
    }
    IconButton(onClick = {
        when {
            // Both permissions must be held to skip the request. With only one held, a click goes
            // to one of the two lower branches.
            permissionsState.allPermissionsGranted -> onClick()
            // Checked before requesting, so the dialog appears instead of a system prompt whenever
            // the rationale flag is set.
            permissionsState.shouldShowRationale -> showRationale = true
            else -> permissionsState.launchMultiplePermissionRequest()
        }
    }) {
        content()
    }
    if (showRationale) {
        ConfirmationDialog(
            "Permissions for location",
            "In order to find your current location, we need permission to access the device location",
        ) { confirmed ->
            showRationale = false
            // The flag is cleared first, so the dialog closes whether or not the user confirms.
            // Declining makes no request and runs nothing.
            if (confirmed) permissionsState.launchMultiplePermissionRequest()
        }
    }
}

/**
 * Keeps the typed text of a number field, and replaces it only when a value arrives that differs
 * from both the previous value and the typed text.
 */
@Composable
private fun rememberNumberText(value: Double): MutableState<String> {
    // Both states use remember without keys, so they survive changes of value and reset only when
    // the field leaves the composition.
    val text = remember { mutableStateOf(value.toString()) }
    val last = remember { mutableStateOf(value) }
    // This runs during composition and compares the incoming value with the one seen last time.
    // Typing alone does not change value until the caller passes the new value back, so typing
    // never rewrites the text by itself.
    if (value != last.value) {
        // Example: text "1.50" and a new value of 1.5 compare equal, so the user's trailing zero
        // stays. A picked value of 59.3 differs, so the text becomes "59.3".
        if (text.value.toDoubleOrNull() != value) text.value = value.toString()
        last.value = value
    }
    // The same MutableState is returned on every pass, so writes made through the caller's
    // delegated var are what this function reads on the next pass.
    return text
}
