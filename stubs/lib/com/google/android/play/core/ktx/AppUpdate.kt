// Stand-in for Play in-app update's Kotlin extensions: AppUpdateResult and requestUpdateFlow, which
// reads the manager's AppUpdateInfo once and gives the matching result.
package com.google.android.play.core.ktx

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

sealed class AppUpdateResult {
    object NotAvailable : AppUpdateResult()

    class Available(private val appUpdateManager: AppUpdateManager, val updateInfo: AppUpdateInfo) : AppUpdateResult()

    class InProgress(val installState: InstallState) : AppUpdateResult()

    class Downloaded(private val appUpdateManager: AppUpdateManager) : AppUpdateResult() {
        suspend fun completeUpdate() {
            appUpdateManager.completeUpdate().await()
        }
    }
}

/**
 * Emits one result and completes, unlike the library's flow, which keeps listening for install
 * changes until cancelled; InProgress here carries zeroed progress numbers.
 */
fun AppUpdateManager.requestUpdateFlow(): Flow<AppUpdateResult> = flow {
    val info = appUpdateInfo.await()
    emit(
        when {
            info.installStatus() == InstallStatus.DOWNLOADED -> AppUpdateResult.Downloaded(this@requestUpdateFlow)
            info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                AppUpdateResult.InProgress(InstallState(info.installStatus(), 0, 0, 0, info.packageName()))
            info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> AppUpdateResult.Available(this@requestUpdateFlow, info)
            else -> AppUpdateResult.NotAvailable
        }
    )
}
