/*
 * Syncs purchases each time selectedProject emits a non-null user.
 */
package app.ui

import kotlinx.coroutines.flow.filterNotNull

class PurchaseReporter(private val viewModel: ChecklistViewModel) {
    suspend fun report() {
        viewModel.selectedProject.filterNotNull().collect(PurchaseReportCollector(viewModel))
    }
}
