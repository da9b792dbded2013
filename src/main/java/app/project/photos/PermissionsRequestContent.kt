/*
 * Checks a list of permission names and shows a confirmation dialog while any of them is denied.
 * If the user approves the dialog, the request callback from RequestPermissions is called. Once no
 * permission is denied, a plain text line is shown instead.
 */
package app.project.photos

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.drawer.ConfirmationDialog
import app.drawer.RequestPermissions
import app.drawer.toPermissions
import permissionmodel.MediaItemMapper
import permissions.PermissionResult

@Composable
fun PermissionsRequestContent(
    text: String,
    permissions: List<String>,
) {
    val modifier = Modifier.fillMaxWidth()
    Box(modifier = modifier) {
        // The flow starts from an initial value made by mapping each name through MediaItemMapper,
        // so the first frame already has one result per permission before the flow emits.
        val result by toPermissions(permissions)
            .collectAsState(permissions.map { name -> MediaItemMapper.map(name) })

        // Only Denied results are counted, so any other PermissionResult kind does not bring up
        // the request dialog.
        val denied = result.filterIsInstance<PermissionResult.Denied>()
        if (denied.isNotEmpty()) {
            RequestPermissions(permissions) { requestPermissions ->
                ConfirmationDialog(text = text) { allowed -> if (allowed) requestPermissions() }
            }
        } else {
            Text("got all permissions! Smutt")
        }
    }
}
