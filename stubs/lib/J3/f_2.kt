// Stand-in for Play Billing's Kotlin extensions: the history listener (obfuscated f_2) that
// completes its deferred a with the answer.
package J3

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import kotlinx.coroutines.CompletableDeferred

class f_2 : PurchaseHistoryResponseListener {
    @JvmField var a: CompletableDeferred<n_2>? = null

    override fun onPurchaseHistoryResponse(billingResult: BillingResult, purchaseHistoryRecordList: List<PurchaseHistoryRecord>?) {
        a?.complete(n_2(billingResult, purchaseHistoryRecordList))
    }
}
