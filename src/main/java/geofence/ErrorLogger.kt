/*
 * Logs a failed project-document fetch, with its throwable, through the view model's config.
 */
package geofence

internal class ErrorLogger internal constructor(
    private val viewModel: GeoFenceSuggestionViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.config.log("Could not get project document for geofence purpose", throwable)
    }
}
