package app.customers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.drawer.ClickableContainer
import app.ui.SavedStateStore
import se.lordevik.R

/** The list's add row: a button that opens the add-customers screen of the view model's company. */
class AddCustomersItem(
    private val navigator: SavedStateStore,
    private val viewModel: CustomerListViewModel,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val click = remember(navigator, viewModel) { AddCustomersAction(navigator, viewModel) }
        ClickableContainer(R.string.add, onclick = click)
    }
}
