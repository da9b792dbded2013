package app.localimage

import androidx.room.ColumnInfo

/**
 * Embedded in LocalImage, so these fields are stored as LocalImage columns.
 */
data class LatLong(
    @ColumnInfo(index = true)
    val needsUpdate: Boolean,
    val latitude: Double,
    val longitude: Double,
    val hash: String,
)
