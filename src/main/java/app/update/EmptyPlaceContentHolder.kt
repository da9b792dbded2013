package app.update

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Instant

/**
 * Keeps the last decline in the app's preferences, so that it outlives the process, and hands it
 * on as a flow (before any decline: version 0, long ago).
 */
class EmptyPlaceContentHolder(context: Context) {
    private val preferences = context.getSharedPreferences("app_update", Context.MODE_PRIVATE)
    private val state = MutableStateFlow(
        DragJob(
            preferences.getInt("declined_version_code", 0),
            Instant.fromEpochMilliseconds(preferences.getLong("decline_time", 0L))
        )
    )

    fun record(declined: DragJob) {
        preferences.edit()
            .putInt("declined_version_code", declined.declinedVersionCode)
            .putLong("decline_time", declined.declineTimestamp.toEpochMilliseconds())
            .apply()
        state.value = declined
    }

    fun stateFlow(): StateFlow<DragJob> = state
}
