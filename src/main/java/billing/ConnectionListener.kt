package billing

import com.android.billingclient.api.BillingResult
import core.BillingDataSource

/**
 * Hands the billing setup result to the data source.
 */
class ConnectionListener(private val dataSource: BillingDataSource) {
    fun onSetupFinished(result: BillingResult) {
        dataSource.onSetupFinished(result)
    }
}
