/*
 * Builds Firestore references for user documents, and callers do any reads or writes with them.
 */
package app.firestore

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

object UserReferences {

    /**
     * Returns users/{userId} without reading the document.
     */
    fun userDocument(firestore: FirebaseFirestore, userId: String): DocumentReference {
        return firestore.collection("users")
            .document(userId)
    }
}
