/*
 * Location columns embedded into LocalImage, where needsUpdate gets its own index.
 */
package app.localimage

import androidx.room.ColumnInfo

data class LatLong(
    @ColumnInfo(index = true)
    @JvmField val needsUpdate: Boolean,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val hash: String,
)
