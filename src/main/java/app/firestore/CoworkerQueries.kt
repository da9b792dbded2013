/*
 * Builds the Firestore reference to a company's coworkers collection, nested under the company
 * document from CompanyReferences.
 */
package app.firestore

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore

object CoworkerQueries {
    /** companies/{companyId}/coworkers: the company's coworkers. */
    fun coworkersQuery(firestore: FirebaseFirestore, companyId: String): CollectionReference =
        CompanyReferences.companyDocument(firestore, companyId).collection("coworkers")
}
