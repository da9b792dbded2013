/*
 * Builds a subscription pricing card: the first offer's base plan id sets the trial texts, its
 * first pricing phase sets the price, and a remembered PurchaseHandler becomes the button action.
 */
package app.plans

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import java.time.Period
import se.lordevik.R
import app.billing.ScreenState

@Composable
fun LazyItemScope.PlanCardItem(
    productStatus: ScreenState,
    productsWithColors: ProductsWithColors
) {
    // Throws during composition unless productStatus is an ErrorState with a non-null, non-empty
    // offer list.
    val offerPeriod = (productStatus as ScreenState.ErrorState).productDetails.subscriptionOfferDetails!!.first()

    // The base plan id must parse as an ISO-8601 period, and only its days field is read: "P7D"
    // gives 7 and the free-trial texts, while "P1M" gives 0, empty offer texts and the subscribe
    // label.
    val period = Period.parse(offerPeriod.basePlanId)
    val offerLength =
        if (period.days < 1) ""
        else stringResource(R.string.plus_x_days, period.days)

    val offerTerm =
        if (period.days >= 1) stringResource(R.string.free_trial)
        else ""
    val buttonText =
        if (period.days < 1)
            stringResource(R.string.subscribe_for_x_days, period.days)
        else
            stringResource(R.string.try_a_free_trial_for_x_days, period.days)

    val productDetails = productStatus.productDetails
    val title = productDetails.name
    val description = productDetails.description
    val price = productDetails.subscriptionOfferDetails!!.first()
        .pricingPhases.pricingPhaseList.first().formattedPrice
    val terms = stringResource(R.string.each_x_period_thereafter_unless_cancelled, price)
    val colors = productsWithColors.colors
    // Keyed on productStatus, so the handler is rebuilt only when the state changes.
    val onClick = remember(productStatus) { PurchaseHandler(productStatus) }

    PricingCard(
        title,
        offerTerm,
        offerLength,
        description,
        terms,
        buttonText,
        colors,
        onClick
    )
}
