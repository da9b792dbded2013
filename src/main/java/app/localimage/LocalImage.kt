package app.localimage

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A unique contentUri allows one row per image URI, so inserting a duplicate URI conflicts.
 */
@Entity(
    indices = [Index(value = ["contentUri"], unique = true)]
)
data class LocalImage(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val contentUri: String,
    val name: String?,
    val size: Int,
    @Embedded
    val latLong: LatLong,
    val dateAdded: String?,
    val dismissed: Boolean
)
