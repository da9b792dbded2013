/*
 * Handles the update flow's activity result. A cancel records a decline of the offered version,
 * and every result, cancelled or not, then triggers onComplete.
 */
package app.update

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.google.android.play.core.appupdate.AppUpdateInfo

internal class UpdateResultHandler(
    private val updateManager: UpdateManager,
    private val updateInfo: AppUpdateInfo
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_CANCELED) {
            updateManager.recordDecline(updateInfo)
        }
        updateManager.onComplete()
    }
}
