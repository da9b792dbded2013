/*
 * Holds one photo cell for the list grid, with optional distance and a content URI.
 */
package app.photos.list

data class ListPhoto(
    val contentDescription: String = "",
    val distanceInMeters: Double?,
    val contentUri: String,
    val photoId: Int
)
