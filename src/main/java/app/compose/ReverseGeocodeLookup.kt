/*
 * Reverse-geocodes the device's location into PlaceComponents for onResult. A high-accuracy
 * location from the view model is sent to the Geocoding API. The first result's place ID, address
 * components and coordinates are written onto the held components with an empty name. A radius of
 * 200.0 is added only when none is set. A missing location or result ends the lookup without
 * calling onResult, and geocoding errors are reported through the locationProvider's useCase.
 */
package app.compose

import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.maps.GeoApiContext
import com.google.maps.GeocodingApi
import com.google.maps.GeocodingApiRequest
import com.google.maps.model.LatLng
import errors.ifError
import geocoding.googleResult
import se.lordevik.entities.AddressComponentItem
import se.lordevik.entities.CraftyGeoPoint
import se.lordevik.entities.PlaceComponents
import java.util.Locale

/** Reverse-geocodes the device's current location into a [PlaceComponents]. */
class ReverseGeocodeLookup(
    private val viewModel: PlaceActions,
    private val locationProvider: PlaceViewModel,
    private val placeComponents: PlaceComponents,
    private val onResult: (PlaceComponents) -> Unit
) {
    suspend fun lookup() {
        val apiKey = "YOUR_GEOCODING_API_KEY"
        // A new context is built for each call and shut down in the finally block, so early
        // returns and exceptions still release it.
        val context = GeoApiContext.Builder().apiKey(apiKey).build()
        try {

        val tokenSource = CancellationTokenSource()
        val token = tokenSource.token
        val locationResult = viewModel.locate(
            Priority.PRIORITY_HIGH_ACCURACY,
            token
        )
        val location = locationResult.data ?: return

        val request: GeocodingApiRequest = GeocodingApi
            .reverseGeocode(
                context,
                LatLng(location.latitude, location.longitude)
            )
        val results = request.googleResult()
        // Reporting happens before the data check, so an error is logged even when the check below
        // then ends the lookup.
        results.ifError(locationProvider.useCase)
        val result = results.data?.firstOrNull() ?: return
        // Type enum names are lowercased with the root locale, so ROUTE becomes route, the form
        // the Places lookup produces.
        val addressComponents = result.addressComponents
            ?.map { component ->
                AddressComponentItem(
                    component.longName,
                    component.shortName,
                    component.types.map { it.name.lowercase(Locale.ROOT) }
                )
            }
        val geoLocation = result.geometry.location
        onResult(
            placeComponents
                .setPlaceId(result.placeId)
                .setName("")
                .setAddressComponents(addressComponents)
                .setGeoPoint(CraftyGeoPoint(geoLocation.lat, geoLocation.lng))
                .run {
                    if (placeGeoFenceRadius == null) {
                        setRadius(200.0)
                    } else this
                }
        )
        } finally {
            context.shutdown()
        }
    }
}
