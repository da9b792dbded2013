/*
 * Room table of labels with confidence values, tied to a LocalImage by the indexed imageId column.
 */
package app.localimage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ImageLabel(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(index = true)
    val imageId: Int,
    val label: String,
    val confidence: Double,
)
