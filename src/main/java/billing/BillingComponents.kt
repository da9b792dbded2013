package billing

import client.BillingConnection
import core.BillingDataSource
import core.BillingFlowApplier

/**
 * The billing objects that BillingInitializer builds once; reached afterwards through [instance].
 */
class BillingComponents(
    val billingClient: BillingConnection,
    val billingFlowApplier: BillingFlowApplier,
    val billingDataSource: BillingDataSource,
) {
    companion object {
        @Volatile
        @JvmStatic
        var instance: BillingComponents? = null
    }
}
