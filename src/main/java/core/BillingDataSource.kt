package core

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryPurchaseHistoryParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The billing state the app reads: the last setup result and the subscription purchase history
 * (empty until the billing service answers).
 */
class BillingDataSource(private val billingClient: BillingClient) {
    private val _setupResult = MutableStateFlow<BillingResult?>(null)
    val setupResult: StateFlow<BillingResult?> = _setupResult

    private val _purchases = MutableStateFlow<List<PurchaseHistoryRecord>>(emptyList())
    val purchases: StateFlow<List<PurchaseHistoryRecord>> = _purchases

    fun onSetupFinished(result: BillingResult) {
        _setupResult.value = result
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            refreshPurchases()
        }
    }

    /** Asks for the subscription history when the client is connected; otherwise keeps the last one. */
    fun refreshPurchases() {
        if (!billingClient.isReady()) return
        val params = QueryPurchaseHistoryParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchaseHistoryAsync(params) { result, records ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                _purchases.value = records ?: emptyList()
            }
        }
    }
}
