/*
 * Mirrors selection events into a Compose boolean. SelectedHandle events add to a list that is
 * local to each call, and ChecklistEntry events remove their item. The flag is republished after
 * every event, including types that match neither branch.
 */
package app.company.selection

import androidx.compose.runtime.MutableState

class SelectedHandlesCollector(
    private val viewModel: ScreenState,
    private val selectedState: MutableState<Boolean>
) {
    suspend fun collectSelectedHandles() {
        val selectedHandles = mutableListOf<SelectedHandle>()
        viewModel.observeSelectedItems()
            .collect {
                when (it) {
                    is ChecklistEntry -> {
                        selectedHandles.remove(it.item)
                    }

                    is SelectedHandle -> {
                        // A repeated add stays listed until it has been removed the same number of
                        // times.
                        selectedHandles.add(it)
                    }
                }
                selectedState.value = selectedHandles.isNotEmpty()
            }
    }
}
