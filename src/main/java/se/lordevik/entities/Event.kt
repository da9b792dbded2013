/*
 * Holds one event stored in Firestore; the all-null defaults give the no-argument constructor that
 * Firestore's object mapper needs.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

@Keep
data class Event (@field:DocumentId val documentId: String? = null,
                  var type: String? = null,
                  var datetime: Date? = null,
                  var device: String? = null,
                  var metadata: Map<String,Any>? = null,
                  @field:ServerTimestamp var timestamp: Date? = null)
