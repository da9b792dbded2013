/*
 * Starts or stops location updates each time the debug toggle for location subscription emits.
 */
package app.ui

class LocationSubscriber(private val viewModel: ChecklistViewModel) {

    suspend fun subscribe() {
        viewModel.toggles.isDebugEnabled("Subscribe to location updates")
            .collect(LocationUpdatesToggle(viewModel))
    }
}
