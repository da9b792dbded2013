/*
 * Suspend callable that calls unlinkPassword on the held SettingsViewModel, whatever scope it is
 * given.
 */
package app.account

import kotlinx.coroutines.CoroutineScope

internal class ViewModelLoadLambda(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.unlinkPassword()
    }
}
