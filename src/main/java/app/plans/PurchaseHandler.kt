/*
 * Acts as a purchase callback usable as a plain () -> Unit: invoking it buys the first
 * subscription offer of an ErrorState.
 */
package app.plans

import app.billing.ScreenState

class PurchaseHandler(private val productStatus: ScreenState) : () -> Unit {
    override fun invoke() {
        (productStatus as ScreenState.ErrorState).let { errorState ->
            errorState.purchase(errorState.productDetails.subscriptionOfferDetails!!.first())
        }
    }
}
