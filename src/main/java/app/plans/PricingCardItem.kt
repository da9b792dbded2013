/*
 * Renders a free-plan card titled by the placeholder's product id with underscores turned to
 * spaces, so "early_bird" becomes "early bird".
 */
package app.plans

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.lordevik.R
import app.billing.ScreenState

@Composable
fun LazyItemScope.PricingCardItem(productsWithColors: ProductsWithColors) {
    val offerLength = stringResource(R.string.free_forever)
    val title = (productsWithColors.productStatus as ScreenState.DataState).placeholder.productId.replace("_", " ")
    // Empty description, terms and button text make PricingCard skip those blocks, so this card
    // has no action.
    PricingCard(title, "", offerLength, "", "", "", productsWithColors.colors, onClick = {})
}
