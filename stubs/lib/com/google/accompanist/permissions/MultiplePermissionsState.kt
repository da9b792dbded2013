// Stand-in for Accompanist Permissions (com.google.accompanist.permissions): several runtime
// permissions' states in composition, asked for in one request. Each status is read from the
// platform (checkSelfPermission and the rationale flag) when the state is made, each time the
// lifecycle resumes and after a request; the request goes through the activity-result registry as
// a RequestMultiplePermissions contract. See stubs/README.md.
package com.google.accompanist.permissions

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

@ExperimentalPermissionsApi
@Stable
interface MultiplePermissionsState {
    val permissions: List<PermissionState>
    val revokedPermissions: List<PermissionState>
    val allPermissionsGranted: Boolean
    val shouldShowRationale: Boolean
    fun launchMultiplePermissionRequest()
}

@ExperimentalPermissionsApi
@Composable
fun rememberMultiplePermissionsState(
    permissions: List<String>,
    onPermissionsResult: (Map<String, Boolean>) -> Unit = {},
): MultiplePermissionsState {
    val context = LocalContext.current
    val states = remember(permissions) {
        val activity = context.findActivity()
        permissions.map { MutablePermissionState(it, context, activity) }
    }
    val state = remember(states) { MutableMultiplePermissionsState(states) }
    // Refresh the statuses when the screen comes back, e.g. from the system settings.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, state) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) state.refresh()
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        state.refresh()
        onPermissionsResult(it)
    }
    DisposableEffect(state, launcher) {
        state.launcher = { launcher.launch(it) }
        onDispose { state.launcher = null }
    }
    return state
}

@ExperimentalPermissionsApi
@Stable
internal class MutableMultiplePermissionsState(
    private val states: List<MutablePermissionState>,
) : MultiplePermissionsState {
    override val permissions: List<PermissionState> get() = states
    override val revokedPermissions: List<PermissionState> get() = states.filter { !it.status.isGranted }
    override val allPermissionsGranted: Boolean get() = states.all { it.status.isGranted } || revokedPermissions.isEmpty()
    override val shouldShowRationale: Boolean get() = states.any { it.status.shouldShowRationale }

    internal var launcher: ((Array<String>) -> Unit)? = null

    override fun launchMultiplePermissionRequest() {
        launcher?.invoke(states.map { it.permission }.toTypedArray())
            ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }

    internal fun refresh() {
        states.forEach { it.refreshPermissionStatus() }
    }
}
