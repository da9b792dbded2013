/*
 * Reacts to broadcasts by enqueuing RegisterGeofenceWorker, but only while GPS is enabled and fine
 * location permission is granted. Each broadcast that passes this check is logged to the tracker
 * before anything is enqueued. A package-data-cleared broadcast enqueues only when the cleared
 * package is Google Play services, and any other action always enqueues. The base receiver's
 * onReceive runs first.
 */
package se.lordevik

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.analytics2.BroadcastReceivedEvent
import app.di.BaseReRegisterGeoFenceReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tracking.EventTracker

@AndroidEntryPoint(BroadcastReceiver::class)
class ReRigesterGeoFenceBroadcastReceiver : BaseReRegisterGeoFenceReceiver() {

    @Inject
    lateinit var tracker: EventTracker

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When GPS is off or the permission is missing, nothing is logged and nothing is enqueued.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val action = intent.action
            // A null action is logged as an empty string.
            tracker.track(BroadcastReceivedEvent("ReRegesterGeoFenceBroadcastReceiver", action ?: ""))

            // A null action does not match here, so it falls into the else branch and enqueues the
            // worker.
            if (TextUtils.equals("android.intent.action.PACKAGE_DATA_CLEARED", action)) {
                // Re-register only when Google Play services data was cleared
                if (intent.data.toString() == "package:com.google.android.gms") {
                    RegisterGeofenceWorker.enqueue(context,"BroadcastReceived: Intent ACTION_PACKAGE_DATA_CLEARED ",tracker)

                }
            }
            else{
                RegisterGeofenceWorker.enqueue(context,"BroadcastReceived: NOT ACTION_PACKAGE_DATA_CLEARED ",tracker)

            }
        }

    }
}
