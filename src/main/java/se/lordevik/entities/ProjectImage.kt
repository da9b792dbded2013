package se.lordevik.entities

import androidx.annotation.Keep
import model.EmptyPlaceContentHolder

@Keep
data class ProjectImage (
    @EmptyPlaceContentHolder
    val documentId: String? = null,

    var imageUploadStatus: String? = null,
    var imageId: String? = null,
    var downloadLink: String? = null,
    var contentDescription: String? = null,
    var objectMetadata: ObjectMetaData? = null
)
