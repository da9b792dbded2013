/*
 * Bundles the Play update manager, a factory that registers a result launcher for a callback, a
 * completion callback and the event sink. recordDecline stores the declined version together with
 * the current instant, and the mapper later compares both against the offered update.
 */
package app.update

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.datetime.Clock

class UpdateManager(
    internal val appUpdateManager: AppUpdateManager,
    internal val startUpdateFlow: (onResult: (ActivityResult) -> Unit) -> ActivityResultLauncher<IntentSenderRequest>,
    val onComplete: () -> Unit,
    private val eventSink: EmptyPlaceContentHolder
) {
    // 记录选择何种更新方式
    internal var updateMode: UpdateMode? = null

    fun recordDecline(updateInfo: AppUpdateInfo) {
        val currentInstant = Clock.System.now()
        val declinedEvent = DragJob(
            declinedVersionCode = updateInfo.availableVersionCode(),
            declineTimestamp = currentInstant
        )
        // UpdateFlowCollector combines this sink's stateFlow with the Play stream, so it is the
        // source of the mapper's declined version and decline time.
        eventSink.record(declinedEvent)
    }
}
