/*
 * Room relation result pairing one LocalImage with every ImageLabel whose imageId equals its id.
 */
package app.localimage

import androidx.room.Embedded
import androidx.room.Relation

data class ImageWithLabels(
    @Embedded val localImage: LocalImage,
    @Relation(
        parentColumn = "id",
        entityColumn = "imageId"
    )
    val imageLabels: List<ImageLabel>,
)
