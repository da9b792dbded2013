package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.ktx.AppUpdateResult

/** Runs the action on the update that this result offers. */
internal class PermissionsScreens(
    private val action: (AppUpdateInfo) -> Unit,
    private val result: AppUpdateResult.Available
) : () -> Unit {
    override fun invoke() {
        action(result.updateInfo)
    }
}
