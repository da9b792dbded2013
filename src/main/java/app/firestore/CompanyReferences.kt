/*
 * Builds the Firestore reference companies/{companyId}, which only names the document and does not
 * read it.
 */
package app.firestore

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore

object CompanyReferences {

    fun companyDocument(firestore: FirebaseFirestore, companyId: String): DocumentReference {
        return firestore
            .collection("companies")
            .document(companyId)
    }
}
