/*
 * On Android 13 and later, shows the push test controls only after the runtime notification
 * permission is granted. On older versions the permission is not requested and the controls show
 * directly.
 */
package app.push

import android.Manifest
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import se.lordevik.R

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionContent(
    pushViewModel: PushViewModel,
    token: State<String>
) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
    // skip the check.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val notificationsPermissionState = rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
        // Granted shows the test controls wired to the view model's remote-push and
        // local-notification actions; Denied shows a prompt and a request button instead.
        when (val permissionStatus = notificationsPermissionState.status) {
            PermissionStatus.Granted -> {
                pushTestContent(
                    message = token.value,
                    onTestClick = pushViewModel::sendTestPush,
                    onSentTestPushClick = pushViewModel::showTestNotification
                )
            }

            is PermissionStatus.Denied -> {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(text = stringResource(id = R.string.notification_permission_prompt))
                    // The extra explanation appears only when the library reports that a rationale
                    // should be shown, typically after an earlier refusal.
                    if (permissionStatus.shouldShowRationale) {
                        Text(text = stringResource(id = R.string.notifications_permission_rationale_message))
                    }
                    // Opens the system dialog; a changed status recomposes this function, so
                    // granting switches it to the Granted branch.
                    Button(
                        onClick = { notificationsPermissionState.launchPermissionRequest() },
                        content = ButtonContent.firstButtonLambda
                    )
                }
            }
        }
    } else {
        pushTestContent(
            message = token.value,
            onTestClick = pushViewModel::sendTestPush,
            onSentTestPushClick = pushViewModel::showTestNotification
        )
    }
}
