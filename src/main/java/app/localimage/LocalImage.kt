/*
 * Room table of device images, one row per contentUri, with LatLong's fields stored as columns of
 * the same row.
 */
package app.localimage

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index(value = ["contentUri"], unique = true)]
)
data class LocalImage(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Int,
    @JvmField val contentUri: String,
    @JvmField val name: String?,
    @JvmField val size: Int,
    @Embedded
    @JvmField val latLong: LatLong,
    @JvmField val dateAdded: String?,
    @JvmField val dismissed: Boolean
)
