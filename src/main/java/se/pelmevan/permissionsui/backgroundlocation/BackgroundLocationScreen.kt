/*
 * Draws two permission rows, foreground location and then background location, each backed by its
 * own launcher from rememberPermissionsState, plus a settings dialog shown while showSettings is
 * true. Both launchers' result callbacks and both rows' actions share requestTime, and both
 * callbacks also receive showSettings. The background row waits until both location permissions
 * are granted. Once background location is granted, onDone is started from a LaunchedEffect.
 */
package se.pelmevan.permissionsui.backgroundlocation

import android.Manifest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.ActionLauncher
import app.ui.permission.DismissRationale
import app.ui.permission.LoginScreen
import app.ui.permission.OpenAppSettings
import app.ui.permission.PermissionItem
import app.ui.permission.PermissionResultCallback
import app.ui.permission.PermissionResultCallbackAlt
import app.ui.permission.SuspendAction
import app.ui.permission.TimestampedAction
import app.ui.permission.TimestampedActionRetry
import kotlin.jvm.internal.Ref
import permissions.rememberPermissionsState
import se.lordevik.R

/**
 * Asks first for the location, then for the location in the background; [onDone] runs once the
 * background location is granted. A request the system answers without a dialog offers the app's
 * settings instead.
 */
@Composable
fun BackgroundLocationScreen(onDone: () -> Unit) {
    val context = LocalContext.current
    // A plain holder, not Compose state, so writing it causes no recomposition. remember keeps the
    // same holder across recompositions for every callback and action that gets it.
    val requestTime = remember { Ref.LongRef() }
    val showSettings = remember { mutableStateOf(false) }
    val location = rememberPermissionsState(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        remember { PermissionResultCallback(requestTime, showSettings) },
    )
    val background = rememberPermissionsState(
        arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
        remember { PermissionResultCallbackAlt(requestTime, showSettings) },
    )
    // Keyed on Unit, so onDone starts once when the grant is first seen and is not restarted by
    // later recompositions while the grant holds.
    if (background.allPermissionsGranted) {
        LaunchedEffect(Unit) { SuspendAction(onDone)(this) }
    }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.perm_background_location_title), Modifier.padding(bottom = 16.dp))
        PermissionItem(
            R.string.perm_location,
            stringResource(R.string.perm_location_description),
            stringResource(R.string.perm_location_rationale),
            itemState(location, waiting = false),
            remember(location) { TimestampedAction(requestTime, location) },
        )
        // waiting stays true until both foreground location permissions are granted, so until then
        // this row shows as a header.
        PermissionItem(
            R.string.perm_background_location,
            stringResource(R.string.perm_background_location_description),
            stringResource(R.string.perm_background_location_rationale),
            itemState(background, waiting = !location.allPermissionsGranted),
            remember(background) { TimestampedActionRetry(requestTime, background) },
        )
    }
    if (showSettings.value) {
        AlertDialog(
            onDismissRequest = remember(showSettings) { DismissRationale(showSettings) },
            confirmButton = {
                TextButton(onClick = remember(context) { OpenAppSettings(context) }) {
                    Text(stringResource(R.string.perm_open_settings))
                }
            },
            dismissButton = {
                TextButton(onClick = remember(showSettings) { DismissRationale(showSettings) }) {
                    Text(stringResource(R.string.dialog_text_cancel))
                }
            },
            title = { Text(stringResource(R.string.perm_settings_title)) },
            text = { Text(stringResource(R.string.perm_settings_text)) },
        )
    }
}

/**
 * Checked in order: a grant wins over waiting, and waiting wins over a rationale. With location
 * denied, the background row is Header even if the launcher reports a rationale. With location
 * granted and a rationale reported, it is EnabledRationale; otherwise it is Enabled.
 */
private fun itemState(launcher: ActionLauncher, waiting: Boolean): LoginScreen = when {
    launcher.allPermissionsGranted -> LoginScreen.Granted
    waiting -> LoginScreen.Header
    launcher.shouldShowRationale -> LoginScreen.EnabledRationale
    else -> LoginScreen.Enabled
}
