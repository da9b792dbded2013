// Stand-in for Play Billing's Kotlin extensions: PurchaseHistoryResult (also J3.n_2, whose a and b
// are the result and the list) and the suspending queryPurchaseHistory.
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

class PurchaseHistoryResult(
    @JvmField val a: BillingResult,
    @JvmField val b: List<PurchaseHistoryRecord>?,
) {
    val billingResult: BillingResult get() = a
    val purchaseHistoryRecordList: List<PurchaseHistoryRecord>? get() = b
}

suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult {
    val deferred = CompletableDeferred<PurchaseHistoryResult>()
    queryPurchaseHistoryAsync(params) { result, list -> deferred.complete(PurchaseHistoryResult(result, list)) }
    return deferred.await()
}
