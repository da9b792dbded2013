/*
 * Re-registers the device's Play Services geofences from the fences stored in the repository, as a
 * one-time WorkManager job. enqueue schedules a run. doWork takes the first snapshot of stored
 * fences and passes those without a start date to syncProject. It then removes every geofence tied
 * to the shared broadcast PendingIntent and re-adds the rest through addGeofences2, which builds
 * each one with buildGeofence. Outcome flags and counts go into the worker's output Data, and
 * analytics events mark scheduling, start, completion and failure.
 */
package se.lordevik

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import dates.toLocalDateTime
import app.logging.ErrorLogger
import app.analytics2.NameOnlyEvent as CompletionEvent
import app.analytics2.ReRegisterGeoFenceFailedEvent
import app.analytics2.ReRegisterGeoFenceScheduledEvent
import app.analytics2.NameOnlyEvent as TriggerEvent
import app.di.EnableGeofenceImageErrorHandler
import app.di.RemoveGeofencesErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.sync.ProjectRepository as ProjectDataSource
import app.tasks.await
import resource.ResourceState
import toggles.observeInteger
import tracking.EventTracker
import results.logOnError
import java.time.LocalDateTime
import java.util.Date
import kotlin.time.Duration.Companion.minutes
import se.lordevik.entities.GeoFence
import se.eldalia.mods.initializers.GeofenceBroadcastReceiver
import se.eldalia.mods.initializers.TogglesInitializer

/**
 * Because of the extra constructor arguments, WorkManager's default factory cannot create this
 * worker, so a WorkerFactory must supply the repository, tracker and logger.
 */
class RegisterGeofenceWorker(
    appContext: Context,
    params: WorkerParameters,
    val lordevikRepository: ProjectDataSource,
    val tracker: EventTracker,
    val errorReporter: ErrorLogger,
) :
    CoroutineWorker(appContext, params) {

    companion object {
        private const val workTag = "RegisterGeofenceWorker.tag"
        /**
         * Each call enqueues a separate one-time request, so repeated calls can queue several
         * runs; the tag only groups them. NOT_REQUIRED means the run does not wait for
         * connectivity.
         */
        fun enqueue(context: Context, reason: String?, tracker: EventTracker) {
            val workManager = WorkManager.getInstance(context)
            tracker.track(ReRegisterGeoFenceScheduledEvent(reason))
            workManager
                .enqueue(
                    OneTimeWorkRequestBuilder<RegisterGeofenceWorker>()
                        .addTag(workTag)
                        .setConstraints(
                            Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                                .build()
                        )
                        .build()
                )
        }
    }

    /**
     * One Data builder serves the success path and both failure paths, so flags set before an
     * exception still appear in the failure result.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val data = Data.Builder()
        try {
            tracker.track(TriggerEvent("re-register-geo-fence-trigger"))
            // clean out expired and register non expired
            lordevikRepository.observeGeoFences()
                .first()
                .also { it.logOnError(errorReporter) }
                .data?.let { fences ->
                    fences.filter { it.startDate == null }
                        .forEach {
                            // A fence without a project id makes projectId!! throw. The generic
                            // catch then fails the run before any geofence is removed or added.
                            lordevikRepository.syncProject(it.projectId!!, startDueToGeofence = false)
                        }

                    fences.filter { it.startDate != null }
                        .let { nonExpiredFences ->
                            val geofencingClient =
                                LocationServices.getGeofencingClient(applicationContext)

                            // Request code 0 and the same explicit Intent make this PendingIntent
                            // match the one in addGeofences2, so removing by PendingIntent drops
                            // every fence registered through either.
                            val pendingIntent: PendingIntent =
                                PendingIntent.getBroadcast(
                                    applicationContext,
                                    0,
                                    Intent(applicationContext, GeofenceBroadcastReceiver::class.java),
                                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                )
                            // Removal runs even when nonExpiredFences is empty, so an empty list
                            // clears all registered fences. It comes before the add so that fences
                            // no longer stored do not stay active.
                            geofencingClient.removeGeofences(pendingIntent)
                                .await(RemoveGeofencesErrorHandler(this@RegisterGeofenceWorker))
                                .also {
                                    data.putBoolean("geofenceCleared", it.state is ResourceState.Success)
                                }

                            if (nonExpiredFences.isNotEmpty()) {
                                addGeofences2(nonExpiredFences)
                                    .await(EnableGeofenceImageErrorHandler(this@RegisterGeofenceWorker))
                                    .also {
                                        data.putBoolean("geofenceRegistered", it.state is ResourceState.Success)
                                    }
                            }
                            // Counts every fence with a start date, including ones addGeofences2
                            // drops as ended, so it can exceed the number actually registered.
                            data.putInt("num fences", nonExpiredFences.size)
                        }
                }
            // This is also reached when the snapshot's data is null; then nothing is removed or
            // added, and success carries no flags or count.
            tracker.track(CompletionEvent("re-register-geo-fence-completed"))

            Result.success(data.build())

        } catch (exception: ApiException) {
            // ApiException is caught ahead of the generic Exception so that the Play Services
            // status code is logged, tracked and stored under fail_reason_code. Failure ends the
            // work without retry.
            errorReporter.logError(
                "could not enable geofence because of: ${exception.statusCode}",
                RuntimeException(
                    exception
                )
            )
            tracker.track(ReRegisterGeoFenceFailedEvent(exception.statusCode.toString()))
            data.putInt("fail_reason_code", exception.statusCode)
            Result.failure(data.build())
        } catch (exception: Exception) {
            // Other exceptions, including a NullPointerException from a missing field, are tracked
            // by their message; a null message is tracked as the text null.
            errorReporter.recordException(
                RuntimeException(
                    "GeoFence error",
                    exception
                )
            )
            data.putString("fail_reason", "some Exception")
            tracker.track(ReRegisterGeoFenceFailedEvent(exception.message.toString()))
            Result.failure(data.build())
        }
    }

    // Registers fences that have not ended yet; ended ones are synced instead
    suspend fun addGeofences2(
        fences: List<GeoFence>,
    ): Task<Void> {
        val now = LocalDateTime.now()
        // duration is the milliseconds left until endDate. For example, an end two hours ahead
        // gives an expiration of 7,200,000 ms. A null endDate throws.
        val geoFenceList: List<Geofence> = fences
            .mapNotNull { geoFence ->
                val duration = geoFence.endDate!!.time - Date().time

                // Ended fences go to syncProject and return null, so mapNotNull leaves them out of
                // the request.
                if (now.isBefore(geoFence.endDate!!.toLocalDateTime())) {
                    // The document id becomes the request id, and a missing radius falls back to
                    // 50 metres.
                    buildGeofence(
                        geoFence.documentId!!,
                        geoFence.geoPoint!!.latitude,
                        geoFence.geoPoint!!.longitude,
                        geoFence.radius?.toFloat() ?: 50F,
                        duration = duration,
                    )
                } else {
                    lordevikRepository.syncProject(geoFence.projectId!!, startDueToGeofence = false)
                    null
                }
            }

        return LocationServices.getGeofencingClient(applicationContext)
            .addGeofences(GeofencingRequest.Builder().apply {
                // With ENTER as the initial trigger, a device already inside a fence gets an enter
                // transition as soon as the fence is added.
                setInitialTrigger(Geofence.GEOFENCE_TRANSITION_ENTER)
                addGeofences(geoFenceList)
            }.build(),
                PendingIntent.getBroadcast(
                    applicationContext,
                    0,
                    Intent(applicationContext, GeofenceBroadcastReceiver::class.java),
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
    }

    // Loitering and notification delays are toggles given in minutes
    suspend fun buildGeofence(
        projectId: String,
        latitude: Double,
        longitude: Double,
        radius: Float,
        duration: Long,
    ): Geofence = Geofence.Builder()
        .setRequestId(projectId)
        .setCircularRegion(latitude, longitude, radius)
        .setExpirationDuration(duration)
        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER or Geofence.GEOFENCE_TRANSITION_EXIT or Geofence.GEOFENCE_TRANSITION_DWELL)
        .setLoiteringDelay(
            TogglesInitializer._instance.observeInteger(
                "GeoFence Loitering delay (min)"
            ).first()
                .minutes.inWholeMilliseconds.toInt()
        )
        .setNotificationResponsiveness(
            TogglesInitializer._instance.observeInteger(
                "GeoFence notification delay (min)"
            ).first()
                .minutes.inWholeMilliseconds.toInt()
        ).build()

}
