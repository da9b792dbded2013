package app.compose

import app.account.SettingsViewModel

/**
 * Logs a failed location fix through the view model's error logger; the error is not rethrown.
 */
class CurrentLocationListener(
    private val viewModel: SettingsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.errorLogger.logError("Could not get current location", e)
    }
}
