/*
 * Describes a geofence stored in Firestore: an area centred on geoPoint with a radius, tied to a
 * project and user and limited by start and end dates.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import com.google.firebase.firestore.DocumentId
import java.util.Date

/**
 * documentId is filled from the Firestore document's ID when read.
 */
@Keep
data class GeoFence (@field:DocumentId val documentId: String? = null,
                     var name: String? = null,
                     var place: String? = null,
                     var projectId: String? = null,
                     var userId: String? = null,
                     var geoPoint: CraftyGeoPoint? = null,
                     var radius: Double? = null,
                     var endDate: Date? = null,
                     var startDate: Date? = null){
    /**
     * The empty companion lets extension functions be declared on GeoFence.Companion.
     */
    companion object {}
}
