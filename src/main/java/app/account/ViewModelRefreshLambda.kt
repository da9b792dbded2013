/*
 * Suspend callable that calls unlinkGoogle on the held SettingsViewModel, whatever scope it is
 * given.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

internal class ViewModelRefreshLambda(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unlinkGoogle()
    }
}
