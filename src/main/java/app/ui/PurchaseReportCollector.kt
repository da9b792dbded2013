/*
 * For each emitted user, fetches the ID token without forcing a refresh and passes it to the view
 * model's purchase syncer.
 */
package app.ui

import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

class PurchaseReportCollector(private val viewModel: ChecklistViewModel) :
    FlowCollector<FirebaseUser> {

    override suspend fun emit(value: FirebaseUser) = reportPurchases(value)

    private suspend fun reportPurchases(currentUser: FirebaseUser) {
        try {
            val tokenResult = currentUser.getIdToken(false).await()
            viewModel.purchaseSyncer.syncPurchases(tokenResult.token!!)
        } catch (error: FirebaseNetworkException) {
            viewModel.crashlytics.recordException(
                RuntimeException(
                    "Could not report purchases due to network problems",
                    error
                )
            )
        }
    }
}
