package core

/**
 * Which pending purchases the billing connection accepts: one-time products only.
 */
class PendingPurchasesConfig {
    val oneTimeProducts: Boolean = true
}
