/*
 * Renders a place edit form with a photo, name and address text fields, an address-components
 * subform and a save button. The composable holds all field values in its own Compose state: name
 * and address survive configuration changes via rememberSaveable, while the place components are
 * replaced through AddressFieldsForm's onAddressChange callback. When a text field gains focus, a
 * coroutine runs PlaceEditLabelA or PlaceEditLabelB to scroll it into view. The save click maps
 * the current state, including the PlaceComponents entity, into SaveProfileDataBE and passes it to
 * save.
 */
@file:JvmName("PlaceEditScreen")

package app.ui

import se.lordevik.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.compose.AddressFieldsForm
import app.compose.PlaceActions
import app.purchases.AddressComponentItemBE
import app.purchases.GeoPointBE
import app.purchases.PlaceComponentsBE
import app.purchases.SaveProfileDataBE
import kotlinx.coroutines.launch
import se.lordevik.entities.PlaceComponents

/**
 * The parameters only seed the initial state; since the state is remembered without keys, new
 * name, address or placeComponents values from the caller do not reach the fields while this
 * composable stays in composition.
 */
@Composable
fun PlaceEditContent(name: String, imagePath: String?, address: String?, placeComponents: PlaceComponents, save: (SaveProfileDataBE) -> Unit, actions: PlaceActions) {
    val savePlaceRequester = remember { BringIntoViewRequester() }

    // Scope tied to this composition, so scroll coroutines launched from focus callbacks are
    // cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()

    val focusManager = LocalFocusManager.current

    // These link the two text fields: the name field names addressFocusRequester as its
    // focusProperties next target.
    val nameFocusRequester = FocusRequester()
    val addressFocusRequester = FocusRequester()

    val nameState = rememberSaveable { mutableStateOf(name) }
    // A null address starts the field as an empty string, because the text field needs a non-null
    // value.
    val addressState = rememberSaveable { mutableStateOf(address ?: "") }
    // neverEqualPolicy treats every assignment as a change, so readers recompose even when
    // onAddressChange passes back an object equal to, or the same as, the current one.
    var placeComponentsState by remember { mutableStateOf(placeComponents, neverEqualPolicy()) }

    val nameRefocus = remember { BringIntoViewRequester() }
    val addressRefocus = remember { BringIntoViewRequester() }

    Column {
        // imagePath is asserted non-null here, so a null argument throws a NullPointerException
        // during composition.
        PhotoImage(
            photo = imagePath!!,
            modifier = Modifier,
            size = AvatarSize.LARGE,
        )

        Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp)) {
            // A focused field is scrolled into view; "next" moves focus on to the address field
            OutlinedTextField(
                value = nameState.value,
                onValueChange = { nameState.value = it },
                modifier = Modifier.fillMaxWidth().focusRequester(nameFocusRequester).focusProperties { next = addressFocusRequester }.onFocusChanged { if (it.isFocused) scope.launch(block = PlaceEditLabelA(nameRefocus)) }.bringIntoViewRequester(nameRefocus),
                label = { Text(stringResource(R.string.place_name)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }))
        }

        Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp)) {
            // Gaining focus launches PlaceEditLabelB to scroll this field into view; Next moves
            // focus down to the next focusable below it.
            OutlinedTextField(
                value = addressState.value,
                onValueChange = { addressState.value = it },
                modifier = Modifier.fillMaxWidth().focusRequester(addressFocusRequester).onFocusChanged { if (it.isFocused) scope.launch(block = PlaceEditLabelB(addressRefocus)) }.bringIntoViewRequester(addressRefocus),
                label = { Text(stringResource(R.string.place_address)) },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }))
        }

        // The current components go in, and each edit comes back through onAddressChange into
        // placeComponentsState, which the save click reads.
        AddressFieldsForm(
            mutablePlaceComponents = placeComponentsState,
            actions = actions,
            onAddressChange = { newVal -> placeComponentsState = newVal },
        )

        Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 16.dp)) {
            Column(modifier = Modifier.fillMaxWidth().bringIntoViewRequester(savePlaceRequester)) {
                // The click reads the state at that moment: the name becomes displayName and the
                // address text becomes about. The place components are copied field by field into
                // PlaceComponentsBE, and a null address component list or geo point stays null.
                ProfileSaveButton(
                    textRes = R.string.create_order_title,
                    onClick = {
                        save(
                            SaveProfileDataBE(
                                displayName = nameState.value,
                                about = addressState.value,
                                homePlaceComponents = placeComponentsState.let { place ->
                                    PlaceComponentsBE(
                                        place.placeId,
                                        place.placeName,
                                        place.placeAddressComponents?.map { AddressComponentItemBE(it.name, it.shortName, it.types) },
                                        place.placeGeoPoint?.let { GeoPointBE(it.latitude, it.longitude) },
                                        place.placeGeoFenceRadius,
                                    )
                                },
                            ),
                        )
                    },
                )
            }
        }
    }
}
