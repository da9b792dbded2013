/*
 * Finds the device's current place in two Places SDK steps and turns it into PlaceComponents for
 * onResult. A current-place request that asks only for the ID yields candidate places. The first
 * candidate's ID then drives a fetch for name, coordinates and address components. Those fields
 * are written onto the held components, and a 200.0 radius is filled in only when none is set. A
 * missing response, candidate, ID or place ends the lookup without calling onResult.
 */
package app.compose

import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import se.lordevik.entities.AddressComponentItem
import se.lordevik.entities.CraftyGeoPoint
import se.lordevik.entities.PlaceComponents

/** Uses the Places SDK to locate the device's current place. */
class CurrentPlaceLookup(
    private val viewModel: PlaceActions,
    private val placeComponents: PlaceComponents,
    private val onResult: (PlaceComponents) -> Unit
) {
    suspend fun lookup() {
        val placeResult = viewModel.findCurrentPlace(
            FindCurrentPlaceRequest.newInstance(
                listOf(Place.Field.ID)
            )
        )
        val placeResponse = placeResult.data ?: return
        val mostLikelyPlace = placeResponse.placeLikelihoods?.firstOrNull() ?: return
        val detailedPlaceResult = viewModel.fetchPlace(
            FetchPlaceRequest.newInstance(
                mostLikelyPlace.place?.id ?: return,
                arrayListOf(
                    Place.Field.ID,
                    Place.Field.NAME,
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS_COMPONENTS
                )
            )
        )
        val detailedResponse = detailedPlaceResult.data ?: return
        val detailedPlace = detailedResponse.place ?: return
        val addressComponents = detailedPlace.addressComponents?.asList()?.map {
            AddressComponentItem(
                it.name,
                it.shortName,
                it.types
            )
        }
        // A missing name becomes an empty string, and a missing latLng becomes the point (0.0,
        // 0.0) below.
        val name = detailedPlace.name ?: ""
        val latLng = detailedPlace.latLng
        onResult(
            placeComponents
                .setPlaceId(detailedPlace.id)
                .setName(name)
                .setAddressComponents(addressComponents)
                .setGeoPoint(
                    CraftyGeoPoint(
                        latLng?.latitude ?: 0.0,
                        latLng?.longitude ?: 0.0
                    )
                )
                .run {
                    // An existing radius is kept, so components with radius 50.0 stay at 50.0.
                    if (placeGeoFenceRadius == null) {
                        setRadius(200.0)
                    } else this
                }
        )
    }
}
