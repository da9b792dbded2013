/*
 * Holds purchase history as Compose state that starts as loading. It fills that state by handing
 * the billing client an object that carries a deferred, then waiting for that deferred to
 * complete.
 */
package app.plans

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.resource.Resource
import kotlinx.coroutines.CompletableDeferred
import com.android.billingclient.api.PurchaseHistoryRecord

class PurchaseHistoryRepository(billingClient: J3.b_2) : PurchaseHistorySource {

    private val billingClient: J3.b_2 = billingClient
    private val historyState: MutableState<Resource<List<PurchaseHistoryRecord>>> =
        mutableStateOf(Resource.Loading())

    override fun getPurchaseHistory(): Resource<List<PurchaseHistoryRecord>> = historyState.value

    suspend fun loadPurchaseHistory() {
        val deferred = CompletableDeferred<J3.n_2>()
        val listener = J3.f_2()
        listener.a = deferred

        billingClient.d(listener)

        // This suspends until the deferred is completed; until then, the state stays loading.
        val result = deferred.await()

        // A null b becomes an empty list, so it is stored as the same success as having no
        // purchases.
        val history = result.b ?: emptyList()

        historyState.value = Resource.Success(history)
    }

}
