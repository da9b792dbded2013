/*
 * An immutable record of a place: id, name, address components, a coordinate pair and a geofence
 * radius. Each set method returns a copy with one field changed, so callers must keep the returned
 * value. Address setters pass the current list, a value and an AddressType to
 * AddressComponentUtils. Getters pick the first component whose types contain a fixed tag. Unset
 * fields read back as an empty string or 0.0.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import app.firestore.AddressComponentUtils
import b6.k_2
import b6.s_2

@Keep
data class PlaceComponents(
    val placeId: String? = null,
    val placeName: String? = null,
    val placeAddressComponents: List<AddressComponentItem>? = null,
    val placeGeoPoint: s_2? = null,
    val placeGeoFenceRadius: Double? = null,
){
    /**
     * Never null: a missing list reads as empty, so the address setters and getters below need no
     * null checks.
     */
    @get:k_2
    val addressComponents: List<AddressComponentItem> get() = placeAddressComponents ?: emptyList()

    @k_2
    fun setAddressComponents(addressComponents: List<AddressComponentItem>?) =
        copy(placeAddressComponents = addressComponents)
    @k_2
    fun setGeoPoint(geoPoint: CraftyGeoPoint) =
        copy(placeGeoPoint = s_2(geoPoint.latitude, geoPoint.longitude))
    /**
     * Keeps the stored longitude (field b) and replaces only the latitude. With no point yet,
     * longitude starts at 0.0, so setLatitude(59.3) on an empty place gives (59.3, 0.0).
     */
    @k_2
    fun setLatitude(latitude: Double) =
        copy(placeGeoPoint = s_2(latitude, placeGeoPoint?.b ?: 0.0))
    /**
     * Mirror of setLatitude: keeps the latitude from field a, or 0.0 when no point is set.
     */
    @k_2
    fun setLongitude(longitude: Double) =
        copy(placeGeoPoint = s_2(placeGeoPoint?.a ?: 0.0, longitude))
    @k_2
    fun setName(name: String) = copy(placeName = name)
    @k_2
    fun setPlaceId(placeId: String?) = copy(placeId = placeId)
    @k_2
    fun setRadius(radius: Double) = copy(placeGeoFenceRadius = radius)

    /**
     * Passes the non-null addressComponents view, so a place with no list yet gets one built from
     * the empty list.
     */
    @k_2
    fun setCountry(value: String) =
        copy(placeAddressComponents = AddressComponentUtils
            .withAddressComponent(addressComponents, value, AddressType.COUNTRY))
    @k_2
    fun setCity(value: String) =
        copy(placeAddressComponents = AddressComponentUtils
            .withAddressComponent(addressComponents, value, AddressType.CITY))
    @k_2
    fun setMunicipality(value: String) =
        copy(placeAddressComponents = AddressComponentUtils
            .withAddressComponent(addressComponents, value, AddressType.MUNICIPALITY))
    @k_2
    fun setStreet(value: String) =
        copy(placeAddressComponents = AddressComponentUtils
            .withAddressComponent(addressComponents, value, AddressType.STREET))
    @k_2
    fun setStreetNumber(value: String) =
        copy(placeAddressComponents = AddressComponentUtils
            .withAddressComponent(addressComponents, value, AddressType.BUILDING_NUMBER))
    @k_2
    fun setZip(value: String) =
        copy(placeAddressComponents = AddressComponentUtils
            .withAddressComponent(addressComponents, value, AddressType.ZIP))

    @k_2
    fun getPlaceSearchQuery(): String = placeName ?: ""
    // Street and number, then postal code and town, then country, one per line
    @k_2
    fun getAddressName() =
        "${addressComponents.firstOrNull{it.types?.contains("route") ?: false}?.name ?: ""} " +
        "${addressComponents.firstOrNull{it.types?.contains("street_number") ?: false}?.name ?: ""}\n" +
        "${addressComponents.firstOrNull{it.types?.contains("postal_code") ?: false}?.name ?: ""} " +
        "${addressComponents.firstOrNull{it.types?.contains("postal_town") ?: false}?.name ?: ""}\n" +
        "${addressComponents.firstOrNull{it.types?.contains("country") ?: false}?.name ?: ""}"
    /**
     * Takes the first component tagged administrative_area_level_1 and returns an empty string
     * when none matches or the list is missing.
     */
    @k_2
    fun getCity() = addressComponents.firstOrNull {
        it.types?.contains("administrative_area_level_1") ?: false
    }?.name ?: ""
    @k_2
    fun getCountry() = addressComponents.firstOrNull { it.types?.contains("country") ?: false }?.name ?: ""
    /**
     * A missing point reads as 0.0, so an unset place and one at latitude 0 look the same here.
     */
    @k_2
    fun getLatitude() = placeGeoPoint?.a ?: 0.0
    @k_2
    fun getLongitude() = placeGeoPoint?.b ?: 0.0
    /**
     * Reads the postal_town tag, the same entry getAddressName prints after the postal code.
     */
    @k_2
    fun getMunicipality() = addressComponents.firstOrNull {
        it.types?.contains("postal_town") ?: false
    }?.name ?: ""
    @k_2
    fun getName() = placeName ?: ""
    @k_2
    fun getRadius() = placeGeoFenceRadius ?: 0.0
    @k_2
    fun getStreet() = addressComponents.firstOrNull { it.types?.contains("route") ?: false }?.name ?: ""
    @k_2
    fun getStreetNumber() = addressComponents.firstOrNull { it.types?.contains("street_number") ?: false }?.name ?: ""
    @k_2
    fun getZip() = addressComponents.firstOrNull { it.types?.contains("postal_code") ?: false }?.name ?: ""
}
