package permissions

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.work.ListenableWorker

/** Whether the app holds one runtime permission. */
sealed class PermissionResult {
    object Granted : PermissionResult() {
        override fun toString(): String = "Granted"
    }

    data class Denied(val permission: String) : PermissionResult()
}

/** Checks [permission] against the app's context, for work that runs without a screen. */
fun ListenableWorker.checkDataPermission(permission: String): PermissionResult =
    if (ContextCompat.checkSelfPermission(applicationContext, permission) == PackageManager.PERMISSION_GRANTED) {
        PermissionResult.Granted
    } else {
        PermissionResult.Denied(permission)
    }
