/*
 * Tracks whether any selection is active. Each Added event is stored as itself, while Removed and
 * Cleared each take out one entry equal to their item.
 */
package app.company.selection

import androidx.compose.runtime.MutableState

class SelectedItemsCollector(
    private val viewModel: ScreenState,
    private val selectedState: MutableState<Boolean>
) {
    suspend fun collectSelectedItems() {
        val selected = mutableListOf<SelectionEvent.Added>()
        viewModel.observeSelectedItems()
            .collect {
                when (it) {
                    is SelectionEvent.Added -> {
                        selected.add(it)
                    }

                    is SelectionEvent.Removed -> {
                        selected.remove(it.item)
                    }

                    is SelectionEvent.Cleared -> {
                        selected.remove(it.item)
                    }
                }
                // The list starts empty on each call and shrinks only through removals, and
                // collect suspends until the flow ends.
                selectedState.value = selected.isNotEmpty()
            }
    }
}
