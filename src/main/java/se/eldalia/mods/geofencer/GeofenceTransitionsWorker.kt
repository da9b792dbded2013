package se.eldalia.mods.geofencer

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.logging.ErrorLogger
import app.sync.ProjectRepository
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Turns one geofence transition, as GeofenceBroadcastReceiver put it in the input data, into a
 * geofence event for each triggering fence (the request id is the fence's id).
 */
class GeofenceTransitionsWorker(
    appContext: Context,
    params: WorkerParameters,
    private val projectRepository: ProjectRepository,
    private val errorReporter: ErrorLogger,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        if (inputData.getBoolean("HAS_ERROR", false)) {
            errorReporter.log("geofence transition error: ${inputData.getInt("ERROR_CODE", -1)}")
            return Result.failure()
        }
        val transitionType = inputData.getInt("TRANSITION_TYPE", -1)
        // DATE holds the local wall-clock time written as UTC epoch seconds; read back the same way.
        val dateTime = LocalDateTime.ofEpochSecond(inputData.getLong("DATE", 0L), 0, ZoneOffset.UTC)
        for (requestId in inputData.getStringArray("REQUEST_IDS") ?: emptyArray()) {
            projectRepository.addGeoFenceEvent(requestId, transitionType, dateTime)
        }
        return Result.success()
    }
}
