package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.ktx.AppUpdateResult

/** Starts the update that this result offers, in the mode asked for. */
internal class ScreenState(
    private val action: (AppUpdateInfo, UpdateMode) -> Unit,
    private val result: AppUpdateResult.Available
) : (UpdateMode) -> Unit {
    override fun invoke(mode: UpdateMode) {
        action(result.updateInfo, mode)
    }
}
