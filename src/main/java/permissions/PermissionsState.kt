package permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import app.actions.ActionLauncher
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import permissionmodel.MediaItemMapper

/**
 * The launcher for [permissions], with their statuses read from the platform. [onResult] gets each
 * request's answers. The statuses seen here are also handed to [MediaItemMapper], whose flows the
 * screens collect.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberPermissionsState(
    permissions: Array<String>,
    onResult: (Map<String, Boolean>) -> Unit = {},
): ActionLauncher {
    val launcher = remember { ActionLauncher() }
    launcher.state = rememberMultiplePermissionsState(permissions.toList()) { result ->
        launcher.onResult(result)
        onResult(result)
    }
    val granted = launcher.state.permissions.map { it.permission to it.status.isGranted }
    SideEffect { MediaItemMapper.update(granted) }
    return launcher
}
