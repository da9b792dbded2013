/*
 * Fills a lazy list with pricing sections. Four screen states are read and paired with the green,
 * purple, orange and blue colors in that order. Each pair adds one item, and the item's content
 * depends on the state: a pricing card for data, a plan card for errors, and shared composables
 * for the empty and loading states.
 */
package app.plans

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.billing.ScreenState

internal class SectionItemsBuilder(
  private val sections: PlanColors,
  private val headerState: State<ScreenState>,
  private val bodyState: State<ScreenState>,
  private val footerState: State<ScreenState>,
  private val trailerState: State<ScreenState>,
) : (LazyListScope) -> Unit {
  override fun invoke(p1: LazyListScope) {
    // The states are read through value here, so they are current each time the list content is
    // built.
    listOf(
      ProductsWithColors(headerState.value, sections.green),
      ProductsWithColors(bodyState.value, sections.purple),
      ProductsWithColors(footerState.value, sections.orange),
      ProductsWithColors(trailerState.value, sections.blue)
    ).forEach { productsWithColors ->
      when (productsWithColors.productStatus) {
        is ScreenState.DataState -> p1.item { PricingCardItem(productsWithColors) }
        is ScreenState.EmptyState -> p1.item(content = PlanScreenComposables.itemLambda)
        is ScreenState.ErrorState -> p1.item { PlanCardItem(productsWithColors.productStatus, productsWithColors) }
        is ScreenState.LoadingState -> p1.item(content = PlanScreenComposables.footerLambda)
      }
    }
  }

}
