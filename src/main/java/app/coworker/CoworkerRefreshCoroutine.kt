/*
 * Asks the view model's repository to refresh the coworker its key identifies.
 */
package app.coworker

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.refreshCoroutine(viewModel: CoworkerViewModel) {
    viewModel.repository.refreshCoworker(viewModel.coworkerKey.companyId, viewModel.coworkerKey.coworkerId)
}
