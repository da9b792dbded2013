/*
 * Logs each received broadcast to the tracker after the base receiver's own handling, recording a
 * null action as an empty string.
 */
package se.lordevik

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.analytics2.BroadcastReceivedEvent
import app.di.BaseRebootReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import tracking.EventTracker

@AndroidEntryPoint(BroadcastReceiver::class)
class RebootReceiver : BaseRebootReceiver() {
    @Inject
    lateinit var tracker: EventTracker
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
       tracker.track(BroadcastReceivedEvent("RebootReceiver", intent.action ?: ""))
    }
}
