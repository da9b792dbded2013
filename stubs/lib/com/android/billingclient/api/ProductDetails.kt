// Stand-in for Play Billing: ProductDetails, a product the store sells with its subscription
// offers (base plan, offer token, pricing phases).
package com.android.billingclient.api

class ProductDetails(
    val productId: String,
    val name: String,
    val description: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails(val basePlanId: String, val offerToken: String, val pricingPhases: PricingPhases)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase(val formattedPrice: String)
}
