package billing

import core.BillingDataSource

/**
 * Loads the data source's purchase history once the main looper runs it.
 */
class BillingDataSourceTask(private val dataSource: BillingDataSource) : Runnable {
    override fun run() {
        dataSource.refreshPurchases()
    }
}
