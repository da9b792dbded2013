// Stand-in for Play Billing's Kotlin extensions: ProductDetailsResult and the suspending
// queryProductDetails.
package com.android.billingclient.api

import kotlinx.coroutines.CompletableDeferred

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val deferred = CompletableDeferred<ProductDetailsResult>()
    queryProductDetailsAsync(params) { result, list -> deferred.complete(ProductDetailsResult(result, list)) }
    return deferred.await()
}
