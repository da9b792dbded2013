package app.billing

import billing.BillingComponents
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * A subscription product of the plans screen.
 */
sealed class ProductStatus {
    /**
     * The product [productId]; [statusFlow] asks the store for its details when collected.
     */
    data class ProductPlaceHolder(val productId: String) : ProductStatus() {
        /** One flow per product, so a screen that names the product again keeps collecting the same one. */
        val statusFlow: Flow<ScreenState> get() = flows.getOrPut(productId) { statusOf(this) }
    }

    companion object {
        private val flows = java.util.concurrent.ConcurrentHashMap<String, Flow<ScreenState>>()

        private fun statusOf(placeholder: ProductPlaceHolder): Flow<ScreenState> = flow {
            val productId = placeholder.productId
            val billing = BillingComponents.instance
            if (billing == null) {
                emit(ScreenState.EmptyState(placeholder))
                return@flow
            }
            emit(ScreenState.LoadingState)
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            val result = billing.billingClient.queryProductDetails(
                QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
            )
            // Only a product with a subscription offer can be bought; any other answer leaves the
            // product with nothing to show.
            val details = result.productDetailsList?.firstOrNull { !it.subscriptionOfferDetails.isNullOrEmpty() }
            emit(
                if (details != null) ScreenState.ErrorState(details, billing)
                else ScreenState.EmptyState(placeholder)
            )
        }
    }
}
