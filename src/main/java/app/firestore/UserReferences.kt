package app.firestore

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

object UserReferences {

    /**
     * Extension on FirebaseFirestore. Returns users/{userId} without reading the document.
     */
    fun FirebaseFirestore.userDocument(userId: String): DocumentReference {
        return collection("users")
            .document(userId)
    }
}
