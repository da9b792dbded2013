/*
 * Receiver that first lets the base class handle every broadcast, then tracks a Reinstalled event,
 * with the action as its detail, only for boot completed broadcasts.
 */
package se.lordevik

import android.content.Context
import android.content.Intent
import app.analytics2.BroadcastReceivedEvent
import app.di.BaseReInstallReceiver
import javax.inject.Inject
import tracking.EventTracker

class ReInstallReceiver : BaseReInstallReceiver() {

    @Inject lateinit var tracker: EventTracker

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            // The action matched above, so the empty string fallback is never used here.
            tracker.track(BroadcastReceivedEvent("Reinstalled", intent.action ?: ""))
        }
    }
}
