package app.purchases

/**
 * Registers the user's store purchases with the backend; [token] authorizes the calls.
 */
interface PurchaseSyncer {
    fun syncPurchases(token: String)
}
