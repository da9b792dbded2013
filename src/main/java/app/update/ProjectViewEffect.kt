/*
 * Launching an update flow takes three steps in order: record the mode on the manager, register
 * the result handler to get the launcher, then ask Play to start the flow with the matching update
 * type.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

/** Starts Play's update flow for this update in the given mode; its result goes to UpdateResultHandler. */
internal class ProjectViewEffect(
    private val manager: UpdateManager,
    private val launcherSource: UpdateManager
) : (AppUpdateInfo, UpdateMode) -> Unit {
    override fun invoke(updateInfo: AppUpdateInfo, mode: UpdateMode) {
        // Set before the flow starts, so anything reading updateMode during the flow sees this
        // mode.
        manager.updateMode = mode
        val launcher = launcherSource.startUpdateFlow(UpdateResultHandler(manager, updateInfo))
        // Any mode other than IMMEDIATE maps to FLEXIBLE.
        val type = if (mode == UpdateMode.IMMEDIATE) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        manager.appUpdateManager.startUpdateFlowForResult(updateInfo, launcher, AppUpdateOptions.defaultOptions(type))
    }
}
