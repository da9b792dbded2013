/*
 * Maps a Firestore image document to an object; every field defaults to null, so Firestore can
 * construct it without arguments.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId

@Keep
data class ProjectImage (
    @DocumentId
    val documentId: String? = null,

    var imageUploadStatus: String? = null,
    var imageId: String? = null,
    var downloadLink: String? = null,
    var contentDescription: String? = null,
    var objectMetadata: ObjectMetaData? = null
)
