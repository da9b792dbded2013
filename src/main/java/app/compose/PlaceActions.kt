package app.compose

import android.location.Location
import com.google.android.gms.tasks.CancellationToken
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindCurrentPlaceRequest
import com.google.android.libraries.places.api.net.FindCurrentPlaceResponse
import resource.Resource

/**
 * The Places and location calls the address form uses, each supplied by the screen's view model:
 * the likely current place, one place's details, and one location fix at a priority.
 */
class PlaceActions(
    val findCurrentPlace: suspend (FindCurrentPlaceRequest) -> Resource<FindCurrentPlaceResponse>,
    val fetchPlace: suspend (FetchPlaceRequest) -> Resource<FetchPlaceResponse>,
    val locate: suspend (Int, CancellationToken) -> Resource<Location>,
)
