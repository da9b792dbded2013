/*
 * Enqueues the geofence registration worker with a fixed reason and the given tracker.
 */
package app.home

import android.content.Context
import tracking.EventTracker
import se.lordevik.RegisterGeofenceWorker

internal class RegisterGeofenceAction(private val context: Context, private val callback: EventTracker) :
    (ListItem.SetupGeoFence)->Unit {
    /**
     * The item is not read, so every call enqueues the same request.
     */
    override fun invoke(it: ListItem.SetupGeoFence) {
        RegisterGeofenceWorker.enqueue(
            context = context,
            reason = "HomeScreen",
            tracker = callback
        )
    }
}
