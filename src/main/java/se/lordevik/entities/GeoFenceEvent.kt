/*
 * Records a user's check-in for a project as a Firestore document, with documentId taken from the
 * document's ID.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId
import java.util.Date

@Keep
data class GeoFenceEvent (@field:DocumentId val documentId: String? = null,
                          var projectId: String? = null,
                          var projectName: String? = null,
                          var userId: String? = null,
                          var checkIn: Date? = null,
                          var transaction: Int? = null){
    /**
     * The empty companion lets extension functions be declared on it.
     */
    companion object {}
}
