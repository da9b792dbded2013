package app.places.ui2

import app.account.SettingsViewModel

/**
 * Logs a failed place details request through the view model's error logger; the error is not
 * rethrown.
 */
class FetchPlaceListener(
    private val viewModel: SettingsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.errorLogger.logError("Could not fetch a place", e)
    }
}
