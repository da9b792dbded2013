package app.firestore

import app.firestore.support.projectDocument
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

object ImageReferences {

    /** Get the collection that contains all the images for the specified project */
    fun FirebaseFirestore.imagesCollection(projectId: String): CollectionReference {
        // Extension on FirebaseFirestore. Images sit in the project document's images
        // subcollection.
        return projectDocument(projectId)
            .collection("images")
    }
}
