/*
 * Mirrors the view model's selection events into a Compose boolean. FencesViewModel events add to
 * a list that is local to each call, and EmptyPlaceContentHolder events remove their item.
 */
package app.company.selection

import androidx.compose.runtime.MutableState

class SelectedCompaniesCollector(
    private val viewModel: FenceListContent,
    private val selectedState: MutableState<Boolean>
) {
    suspend fun collectSelectedCompanies() {
        val selectedCompanies = mutableListOf<FencesViewModel>()
        viewModel.observeSelectedItems()
            .collect {
                when (it) {
                    is EmptyPlaceContentHolder -> {
                        selectedCompanies.remove(it.item)
                    }

                    is FencesViewModel -> {
                        // Duplicates are kept, so an entry added twice and removed once leaves the
                        // flag true.
                        selectedCompanies.add(it)
                    }
                }
                selectedState.value = selectedCompanies.isNotEmpty()
            }
    }
}
