/*
 * Collects a boolean toggle: true starts high-accuracy location updates to the view model's
 * callback, and false removes that callback.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.flow.FlowCollector

class LocationUpdatesToggle(private val viewModel: ChecklistViewModel) : FlowCollector<Boolean> {

    @SuppressLint("MissingPermission")
    override suspend fun emit(value: Boolean) {
        if (value) {
            // Asks for an update every 10 seconds, but accepts them as often as once per second.
            val request = LocationRequest.create()
                .setInterval(10_000)
                .setFastestInterval(1_000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            // Updates are delivered on the calling thread's looper; on a thread without one,
            // myLooper() returns null and the !! throws.
            viewModel.locationClient.requestLocationUpdates(
                request,
                viewModel.locationCallback,
                Looper.myLooper()!!
            )
        } else {
            viewModel.locationClient.removeLocationUpdates(viewModel.locationCallback)
        }
    }
}
