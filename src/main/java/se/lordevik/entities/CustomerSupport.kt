/*
 * Support message record mapped to Firestore, each field nullable with a null default.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId

@Keep
data class CustomerSupport(
    @DocumentId
    val documentId: String? = null,
    val email: String? = null,
    val userId: String? = null,
    val message: String? = null,
    val type: String? = null
) {
    /**
     * Has no members, but companion extensions can attach to it.
     */
    companion object
}
