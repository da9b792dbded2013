package app.firestore

import app.firestore.support.projectDocument
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

object ChecklistReferences {

    /** Get the collection that contains all the checklists for the specified project */
    fun checklistsCollection(
        firestore: FirebaseFirestore,
        projectId: String
    ): CollectionReference {
        // Checklists live in a subcollection of the project document, so their path changes with
        // projectId.
        return firestore
            .projectDocument(projectId)
            .collection("checklists")
    }

    /** Get the document of a checklist for the specified project with the specified ID */
    fun checklistDocument(
        firestore: FirebaseFirestore,
        projectId: String,
        checklistId: String
    ): DocumentReference {
        // Reuses checklistsCollection so both functions always point into the same collection.
        return checklistsCollection(firestore, projectId)
            .document(checklistId)
    }
}
