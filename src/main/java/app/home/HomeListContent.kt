/*
 * Fills a lazy list with one HomeItem row per list item, keyed by item id. Each row gets the click
 * callback and the view model. After all the rows, it may add a single empty-state item, depending
 * on the purchase history result.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.resource.Resource
import app.plans.PurchaseHistoryRepository

internal class HomeListContent(
    private val items: List<ListItem>,
    private val historyProvider: PurchaseHistoryRepository,
    private val onItemClick: (ListItem) -> Unit,
    private val viewModel: HomeViewModel,
    private val onEmpty: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // Keys come from ListItem.id, so ids must be unique within items, or the lazy list
            // throws on a duplicate key.
            items(
                items = items,
                key = ItemKeySelector()
            ) { item ->
                HomeItem(
                    item = item,
                    onItemClick = onItemClick,
                    viewModel = viewModel
                )
            }
            // History is read once per invocation. Loading, Empty and Error add nothing, so the
            // empty view appears only for Success with an empty list.
            when (val purchaseHistory = historyProvider.getPurchaseHistory()) {
                is Resource.Loading, is Resource.Empty, is Resource.Error -> Unit
                is Resource.Success -> if (purchaseHistory.data.isEmpty()) this.item(
                    content = HomeComposables.emptyItemContent
                )
            }
        }
    }
}
