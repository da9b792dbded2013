/*
 * Converts a geofencing broadcast into a one-time WorkManager job for GeofenceTransitionsWorker.
 * The event's error flag, optional error code, transition type, a timestamp and the triggering
 * request IDs are packed into the job's input Data under fixed string keys, which the worker must
 * read back under the same names.
 */
package se.eldalia.mods.initializers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.location.GeofencingEvent
import java.time.LocalDateTime
import java.time.ZoneOffset
import se.eldalia.mods.geofencer.GeofenceTransitionsWorker

class GeofenceBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Intents that do not carry a geofencing event give null here and are dropped without
        // scheduling any work.
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        if (geofencingEvent != null) {
            val workScheduler = WorkManager.getInstance(context)
            workScheduler.enqueue(
                OneTimeWorkRequestBuilder<GeofenceTransitionsWorker>().addTag("GeofenceTransitionsIS")
                    .setInputData(Data.Builder().apply {
                        putBoolean("HAS_ERROR", geofencingEvent.hasError())
                        if (geofencingEvent.hasError()) {
                            putInt("ERROR_CODE", geofencingEvent.errorCode)
                        }
                        putInt("TRANSITION_TYPE", geofencingEvent.geofenceTransition)
                        val date = LocalDateTime.now().toEpochSecond(ZoneOffset.UTC)
                        putLong("DATE", date)
                        // A missing geofence list becomes an empty array, so REQUEST_IDS is always
                        // present in the input.
                        val requestIds = geofencingEvent.triggeringGeofences ?: emptyList()
                        putStringArray("REQUEST_IDS", requestIds.map { it.requestId }.toTypedArray())
                    }.build())
                    .build()
            )
        }
    }
}
