/*
 * Queries the Play Billing purchase history for subscriptions and hands each record to a
 * RealRegisterPurchasesJob, which receives the record's token, time, quantity and products.
 * syncPurchases returns at once, and the work runs on a private IO scope. The scope's
 * SupervisorJob keeps one failed child coroutine from cancelling its siblings or the scope. All
 * jobs from one call share the single session client built from the token.
 */
package app.purchases

import app.api.HttpClientFactory
import app.logging.ErrorLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BillingPurchaseSyncer(
    private val billingClient: BillingClient,
    private val backend: HttpClientFactory,
    internal val errorReporter: ErrorLogger
) : PurchaseSyncer {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun syncPurchases(token: String) {
        scope.launch {
            val session = backend.createClientWithToken(token)
            val records = querySubscriptions()
            for (record in records) {
                val purchaseToken = record.purchaseToken
                val purchaseTime = record.purchaseTime
                val quantity = record.quantity
                val productIds = record.products
                // Each record gets its own child coroutine, so registrations run concurrently with
                // no set order.
                scope.launch {
                    RealRegisterPurchasesJob(
                        purchaseToken, purchaseTime, quantity, productIds,
                        session, this@BillingPurchaseSyncer
                    ).run()
                }
            }
        }
    }

    private suspend fun querySubscriptions(): List<PurchaseHistoryRecord> {
        val params = QueryPurchaseHistoryParams.newBuilder()
            .setProductType("subs")
            .build()
        val result = billingClient.queryPurchaseHistory(params)
        // A null record list becomes an empty list, so no job is launched.
        return result.purchaseHistoryRecordList ?: emptyList()
    }
}
