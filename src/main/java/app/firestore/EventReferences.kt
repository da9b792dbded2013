package app.firestore

import app.firestore.support.projectDocument
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

object EventReferences {

    /**
     * Get the collection where events for the given project are stored.
     */
    fun eventsCollection(
        firestore: FirebaseFirestore,
        projectId: String
    ): CollectionReference {
        // Events are a subcollection of the project document. This builds a reference and reads
        // nothing.
        return firestore
            .projectDocument(projectId)
            .collection("events")
    }
}
