package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo

/** Starts the immediate update flow for this update. */
internal class ChecklistEntry(
    private val manager: UpdateManager,
    private val launcherSource: UpdateManager
) : (AppUpdateInfo) -> Unit {
    override fun invoke(updateInfo: AppUpdateInfo) {
        ProjectViewEffect(manager, launcherSource).invoke(updateInfo, UpdateMode.IMMEDIATE)
    }
}
