package se.lordevik.entities

/**
 * The address component types that PlaceComponents reads and sets, each with its type string.
 */
enum class AddressType(val value: String) {
    COUNTRY("country"),
    CITY("administrative_area_level_1"),
    MUNICIPALITY("postal_town"),
    STREET("route"),
    BUILDING_NUMBER("street_number"),
    ZIP("postal_code")
}
