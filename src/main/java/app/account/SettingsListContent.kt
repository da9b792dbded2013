/*
 * Builds the rows of the account settings list as a function on LazyListScope, so an instance can
 * be handed directly to a lazy column as its content. Each call reads the current ScreenState once
 * and emits rows that depend on it. It then appends a fixed sequence of items that use the
 * saved-state store, the view model and the back callback. It ends with one optional row that
 * depends on the loaded profile's address fields.
 */
package app.account

import Gb.SavedStateStore
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import vc.ScreenState

class SettingsListContent(
    private val profile: AccountInformation.Loaded,
    private val loadState: MutableState<ScreenState>,
    private val actions: SavedStateStore,
    private val viewModel: SettingsViewModel,
    private val navigator: LoadState,
    private val onBack: () -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // Only the error state yields a variable number of rows; each of the other three states
        // adds exactly one item.
        when (val state = loadState.value) {
            is ScreenState.ErrorState -> {
                // A null items list is treated as empty, so the error branch then adds no rows at
                // all.
                val entries = state.data.items ?: emptyList()
                lazyColumn.items(entries) { entry ->
                    CredentialListItem(entry, state)
                }
            }
            is ScreenState.EmptyState -> lazyColumn.item { ProgressItem() }
            is ScreenState.DataState -> lazyColumn.item { ItemWithIcon() }
            is ScreenState.LoadingState -> lazyColumn.item { EmptyItem() }
        }

        // These eight items are emitted on every call, whatever the state, and in this order.
        lazyColumn.item { app.account.CredentialLinkItem(actions) }
        lazyColumn.item { app.account.CredentialCardItem(viewModel) }
        lazyColumn.item { app.account.CredentialStatusItem(viewModel) }
        lazyColumn.item { ItemDivider() }
        lazyColumn.item { EmptyItem() }
        lazyColumn.item { EmptyItem() }
        lazyColumn.item {
            app.account.CredentialActionsItem(onBack)
        }
        lazyColumn.item { app.account.LinkButtonItem() }

        // The extra row is added only when the pending address is not equal to the stored home
        // components, so an unchanged profile gets no extra row.
        if (profile.pendingAddressChanges != profile.homePlaceComponents) {
            lazyColumn.item {
                app.account.CredentialLinkButtonItem(viewModel)
            }
        }
    }
}
