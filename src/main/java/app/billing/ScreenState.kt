package app.billing

import billing.BillingComponents
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/**
 * What the plans screen knows of one product: a plan the store has no offer for (DataState),
 * nothing yet (EmptyState), the store's offer (ErrorState), or a query still running.
 */
sealed class ScreenState {
    class DataState(val placeholder: ProductStatus.ProductPlaceHolder) : ScreenState()

    class EmptyState(val placeholder: ProductStatus.ProductPlaceHolder) : ScreenState()

    class ErrorState(val productDetails: ProductDetails, private val billing: BillingComponents) : ScreenState() {
        /** Starts the store's purchase flow for [offer] from the activity on screen. */
        fun purchase(offer: ProductDetails.SubscriptionOfferDetails) {
            val activity = billing.billingFlowApplier.activityTracker.currentActivity ?: return
            val params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offer.offerToken)
                .build()
            billing.billingFlowApplier.billingClient.launchBillingFlow(
                activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build()
            )
        }
    }

    object LoadingState : ScreenState()
}
