/*
 * Dismisses a FirebaseEvent by its event id inside the view model's scope.
 */
package app.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OpenItemAction(private val viewModel: HomeViewModel, private val item: ListItem) : () -> Unit {
    override fun invoke() {
        // Any other item type throws ClassCastException here.
        val homeViewItem = item as ListItem.FirebaseEvent
        viewModel.viewModelScope.launch {
            viewModel.projectRepository.dismissEvent(homeViewItem.eventId)
        }
    }
}
