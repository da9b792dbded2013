package app.plans

import app.resource.Resource
import com.android.billingclient.api.PurchaseHistoryRecord

/**
 * Gives the purchase history as last loaded.
 */
interface PurchaseHistorySource {
    fun getPurchaseHistory(): Resource<List<PurchaseHistoryRecord>>
}
